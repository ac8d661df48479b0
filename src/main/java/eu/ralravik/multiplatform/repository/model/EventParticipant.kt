/*
 * Holds one event participant's id, side, draw-winner flag, name and participant list.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class EventParticipant(
    val id: String,
    val drawWinner: Boolean,
    val side: TeamSide?,
    val name: String,
    val participants: List<Participant>
)
