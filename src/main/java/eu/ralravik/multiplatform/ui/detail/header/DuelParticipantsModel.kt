/*
 * Carries one participants update: both sides' participants, their info strings, and the winning
 * side, which is nullable so that neither name is bolded.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class DuelParticipantsModel(
    val sportId: Int,
    val winnerSide: TeamSide?,
    val homeEventParticipant: EventParticipant,
    val awayEventParticipant: EventParticipant,
    val homeInfo: String,
    val awayInfo: String
)
