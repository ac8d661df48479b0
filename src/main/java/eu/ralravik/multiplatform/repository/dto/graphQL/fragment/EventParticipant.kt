/*
 * Holds one event participant as immutable data: its side, a draw flag and entries that each wrap
 * a separate Participant fragment with an optional rank and type ids.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantTypeSide

data class EventParticipant(
    val id: String,
    val name: String,
    val type: Type,
    val drawItemWinner: Boolean,
    val participants: List<Participant>
){
    data class Type(
        val side: ParticipantTypeSide?
    )
    data class Participant(
        val id: String,
        val participant: Participant1,
        val isMain: Boolean,
        val rank: Rank?,
        val types: List<Type1>
    )
    data class Participant1(
        val __typename: String,
        val participant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant
    )
    data class Rank(val value: String)
    data class Type1(val id: Int)
}
