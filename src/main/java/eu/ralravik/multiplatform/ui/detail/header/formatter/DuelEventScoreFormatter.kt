/*
 * Passes each side's current result through unchanged, with null shown as "", into a Duel score
 * whose display type is fixed when the formatter is created.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class DuelEventScoreFormatter(val scoreType: EventScore.Duel.ScoreType) : Formatter<EventStatusModel, EventScore> {
    override fun format(model: EventStatusModel): EventScore =
        EventScore.Duel(
            model.getHomeResult(ResultType.CURRENT).orEmpty(),
            model.getAwayResult(ResultType.CURRENT).orEmpty(),
            scoreType
        )
}
