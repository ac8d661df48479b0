/*
 * Describes every state a summary-results widget can hold: an empty message, an empty model, a
 * home-versus-away results table, or a list of incidents. Since the interface is sealed, a `when`
 * over these states can be exhaustive without an else branch.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

sealed interface SummaryResultsViewState {
    data class EmptyListMessage(val text: String): SummaryResultsViewState
    /**
     * A singleton with no data, unlike EmptyListMessage, which carries its own text.
     */
    object EmptyModel: SummaryResultsViewState

    /**
     * Only the layout type and the two participant names are required. Every other field defaults
     * to an empty string, null, false or an empty map, so a caller sets only what applies.
     */
    data class TableResults(
        val layoutType: SummaryResultsLayoutType,
        val participantNameHome: String,
        val participantNameAway: String,
        val participantStartPosHome: String = "",
        val participantStartPosAway: String = "",
        val winnerSide: TeamSide? = null,
        val serviceSide: TeamSide? = null,
        val serviceIcon: Int? = null,
        val batsmanIcon: Int? = null,
        val isLive: Boolean = false,
        /**
         * Main results. Map of top level key TeamSide to ResultType to value.
         */
        val results: Map<TeamSide, Map<ResultType, String>> = mapOf(),
        /**
         *  Main stats. Optional map of top level key TeamSide to StatsType to value.
         */
        val stats: Map<TeamSide, Map<StatsType, String>> = mapOf(),
        val bothResultColumnText: String? = null,
        val extraRowResults: Map<ResultType, String> = mapOf(),
        val extraRowResultText: String? = null,
        val extraRowInfoText: String? = null,
        val eventScore: EventScore? = null,
    ): SummaryResultsViewState

    /**
     * A flat list in which headers, spacing margins and incidents appear in list order.
     */
    data class Incidents(val list: List<IncidentModel>) : SummaryResultsViewState

    sealed interface IncidentModel {
        data class Header(val name: String, val result: String) : IncidentModel
        object VerticalMargin : IncidentModel

        /**
         * Only side, time, icon and the wrap flag are required; the four text slots, score and
         * second icon default to null.
         */
        data class Incident(
            val side: TeamSide,
            val time: String,
            val iconResource: Int?,
            val wrapSubIncidents: Boolean,
            val firstText: Text? = null,
            val secondText: Text? = null,
            val thirdText: Text? = null,
            val fourthText: Text? = null,
            val score: String? = null,
            val secondIconResource: Int? = null,
        ) : IncidentModel {
            /**
             * Pairs the shown string with an optional participant id; bold is off unless set.
             */
            data class Text(
                val text: String,
                val participantId: String? = null,
                val isBold: Boolean = false,
            )
        }
    }
}
