/*
 * Writes an event's start time into a text view, or clears and hides the view when the model's
 * visibility is GONE. The start seconds are formatted as a short date when showDateIfNotToday is
 * set and the day resolver returns a value other than 0. Otherwise they are formatted as a time,
 * using the time zone of the current-time source.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DayResolver
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.Visibility

class TimeFiller @JvmOverloads constructor(
    private val onlyFinalResultText: String,
    private val showDateIfNotToday: Boolean = false,
    private val currentTime: CurrentTime = ServerTime
) : ViewFiller<TimeModel, TextView> {

    override fun fill(model: TimeModel, viewHolder: TextView) {
        if (model.visibility == Visibility.GONE) {
            viewHolder.text = ""
            viewHolder.setVisibility(Visibility.GONE)
        } else {
            val formattedDateTime = if (
                showDateIfNotToday && DayResolver.getDay(currentTime, model.startTime, model.endTime) != 0
            ) {
                FormattedDateTime.DateShort
            } else {
                FormattedDateTime.Time
            }.createFromSeconds(model.startTime, currentTime.timeZoneProvider)
            // A one-result layout with only a final result adds a second line holding
            // onlyFinalResultText.
            viewHolder.text = if (model.isOneResultLayout && model.isOnlyFinalResult) {
                "$formattedDateTime\n$onlyFinalResultText"
            } else {
                formattedDateTime
            }
            viewHolder.setVisibility(Visibility.VISIBLE)
        }
    }
}
