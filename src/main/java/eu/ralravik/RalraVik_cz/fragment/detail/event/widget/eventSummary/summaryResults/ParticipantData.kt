/*
 * Carries one participant's values for a results row; only the colored result may be null.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class ParticipantData(
    val teamSide: TeamSide,
    val participantName: String,
    val participantStartPos: String,
    val coloredResult: String?,
)
