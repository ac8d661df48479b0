package eu.ralravik.RalraVik_cz.view.event.list

/**
 * Shows or hides the empty screen of a list: the message, the sport image and the calendar
 * navigation to the last and next match days.
 */
interface EmptyScreenManager {
    fun show()

    fun hide()

    /**
     * Called with the day (relative to today) that the calendar navigation jumps to.
     */
    fun interface OnDayChangeListener {
        fun onDayChange(day: Int)
    }
}
