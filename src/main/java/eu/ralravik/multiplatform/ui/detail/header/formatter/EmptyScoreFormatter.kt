/*
 * Ignores the model entirely and always returns the shared EMPTY_SCORE result, so the header gets
 * no score.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class EmptyScoreFormatter : Formatter<EventStatusModel, EventScore> {
    override fun format(model: EventStatusModel) = EMPTY_SCORE
}
