/*
 * Builds a duel score from the home and away statistics of the type given at construction, so one
 * class serves any statistic.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class StatsDuelEventScoreFormatter(val type: StatsType) : Formatter<EventStatusModel, EventScore>{

    override fun format(model: EventStatusModel): EventScore {
        // A missing statistic becomes an empty string rather than failing.
        val home = model.getHomeStatsResult(type) ?: ""
        val away = model.getAwayStatsResult(type) ?: ""
        return EventScore.Duel(homeScore = home, awayScore = away)
    }
}
