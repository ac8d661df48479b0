/*
 * Holds an event's result for the header: a draw flag, the round it finished in (nullable), and
 * result strings per team side keyed by result type.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class FightEventResultsModel(
    val isResultDraw: Boolean,
    val finishedRound: Int?,
    val results: Map<TeamSide, Map<ResultType, String>>,
    val detailedResultData: DetailedResultData? = null,
) {
    /**
     * Optional extra data: a scheduled flag, both participant names and the winning side, each
     * nullable except the flag.
     */
    data class DetailedResultData(
        val isScheduled: Boolean,
        val homeParticipantName: String?,
        val awayParticipantName: String?,
        val winner: TeamSide?
    )
}
