/*
 * Formats an Aussie Rules incident header's stage score as "home - away" by passing it through the
 * event-score formatter used for headers. The header is wrapped in a private EventStatusModel
 * adapter whose home and away results return the header's raw result strings for any result type,
 * while every other status field keeps a fixed default. The wrapped formatter turns those strings
 * into an EventScore, and the home and away scores of its duel form are joined with " - ".
 */
package eu.ralravik.multiplatform.ui.detail.summary.incidents

import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel
import eu.ralravik.multiplatform.ui.detail.header.formatter.AussieRulesEventScoreFormatter

class AussieRulesIncidentStageResultsFormatter(
    private val aussieRulesEventScoreFormatter: Formatter<EventStatusModel, EventScore> = AussieRulesEventScoreFormatter(false),
) : IncidentStageResultsFormatter {

    override fun format(model: EventSummaryResults.IncidentModel.Header): String {
        val scoreModel = AussieRulesStatusModel(model)
        // The result is cast to EventScore.Duel, so the injected formatter must return that
        // subtype for this adapter.
        val eventScore = aussieRulesEventScoreFormatter.format(scoreModel) as EventScore.Duel

        return eventScore.homeScore + " - " + eventScore.awayScore
    }

    private data class AussieRulesStatusModel(
        private val model: EventSummaryResults.IncidentModel.Header,
        override val eventId: String = "",
        override val sportId: Int = 0,
        override val isDuel: Boolean = false,
        override val isSevenRugby: Boolean = false,
        override val isNationalEvent: Boolean = false,
        override val hasLiveCentre: Boolean = false,
        override val isPlayingOnSets: Boolean = false,
        override val isDoubles: Boolean = false,
        override val hasOnlyFinalResult: Boolean = false,
        override val stageId: Int = 0,
        override val stageTypeId: Int = 0,
        override val stageStartTime: Int = 0,
        override val gameTime: Int = 0,
        override val onCourse: Int = 0,
        override val service: Int? = null,
        override val cricketTypeId: Int? = null,
        override val fightEventResultsModel: FightEventResultsModel? = null,
    ) : EventStatusModel {

        override fun getAwayResult(type: ResultType): String {
            return model.resultAway
        }

        /**
         * An incident header carries no stats, so stats lookups yield null for every type.
         */
        override fun getAwayStatsResult(type: StatsType): String? {
            return null
        }

        override fun getHomeResult(type: ResultType): String {
            return model.resultHome
        }

        override fun getHomeStatsResult(type: StatsType): String? {
            return null
        }
    }
}
