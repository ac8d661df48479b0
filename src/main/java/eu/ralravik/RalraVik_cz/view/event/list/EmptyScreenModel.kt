package eu.ralravik.RalraVik_cz.view.event.list

/**
 * What the empty screen shows. Null messages and image 0 leave the views as they are; a day of
 * Integer.MIN_VALUE means there is no match day to jump to.
 */
interface EmptyScreenModel {
    val emptyText: String?
    val emptyImage: Int
    val isCalendarNavigationVisible: Boolean
    val lastMatchMessage: String?
    val nextMatchMessage: String?
    val lastDay: Int
    val nextDay: Int
    val onDayChangeListener: EmptyScreenManager.OnDayChangeListener?
}
