/*
 * Holds the event list's day-row flag. The builder defaults it to false until build copies it.
 */
package eu.ralravik.multiplatform.config.eventlist

data class EventListFeatures(
    val showDayRow: Boolean,
) {
    class Builder(var showDayRow: Boolean = false) {

        fun build(): EventListFeatures {
            return EventListFeatures(
                showDayRow = showDayRow,
            )
        }
    }
}
