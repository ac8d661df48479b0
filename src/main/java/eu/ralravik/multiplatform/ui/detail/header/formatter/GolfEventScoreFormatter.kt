/*
 * Turns a golf event's status into a header score: a dash for walkovers, a two-sided duel built
 * from current results while final results are incomplete or the event is national, and otherwise
 * one golf text holding both final results, such as "70 (-2)".
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class GolfEventScoreFormatter : Formatter<EventStatusModel, EventScore>{

    override fun format(model: EventStatusModel): EventScore {
        val score = when {
            model.stageId == EventStage.Walkover.id -> "-"
            // Both final results must be present to use the text form, so one missing side falls
            // back to current results.
            !hasFinalResult(model) || model.isNationalEvent -> {
                val home = model.getHomeResult(ResultType.CURRENT) ?: ""
                val away = model.getAwayResult(ResultType.CURRENT) ?: ""
                // This return leaves format at once, so the duel is not wrapped in the golf text
                // score below.
                return EventScore.Duel(homeScore = home, awayScore = away)
            }
            else -> "${model.getHomeResult(ResultType.GOLF_FINAL) ?: ""} (${model.getAwayResult(ResultType.GOLF_FINAL) ?: ""})"
        }
        return EventScore.Text(score = score, eventScoreType = EventScore.Text.ScoreType.Golf)
    }

    private fun hasFinalResult(model: EventStatusModel) =
        model.getHomeResult(ResultType.GOLF_FINAL) != null && model.getAwayResult(ResultType.GOLF_FINAL) != null
}
