/*
 * Builds a tennis header score from both sides' current results and picks the duel score type from
 * whether the match is doubles.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class TennisEventScoreFormatter : Formatter<EventStatusModel, EventScore>{

    override fun format(model: EventStatusModel): EventScore {
        // Missing current results show as empty strings, so the duel is still built before any
        // score exists.
        val home = model.getHomeResult(ResultType.CURRENT) ?: ""
        val away = model.getAwayResult(ResultType.CURRENT) ?: ""

        val scoreType = if (model.isDoubles) {
            EventScore.Duel.ScoreType.DefaultS // Tennis doubles
        } else {
            EventScore.Duel.ScoreType.DefaultM // Tennis single
        }

        return EventScore.Duel(homeScore = home, awayScore = away, eventScoreType = scoreType)
    }
}
