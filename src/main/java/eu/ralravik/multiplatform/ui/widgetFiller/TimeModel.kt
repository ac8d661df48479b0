/*
 * Holds a start and end time, a visibility and two layout flags; the short constructor zeroes both
 * times and clears both flags.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.view.Visibility

@Suppress("ConvertSecondaryConstructorToPrimary")
data class TimeModel (val startTime: Int, val endTime: Int, val visibility: Visibility, val isOneResultLayout: Boolean, val isOnlyFinalResult: Boolean) {
    constructor(visibility: Visibility): this(0, 0, visibility, false, false)
}
