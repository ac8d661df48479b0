package eu.ralravik.RalraVik_cz.view.event.list.item.section

import eu.ralravik.RalraVik_cz.myFs.data.Tab

/**
 * The day header of a favourites list: the day (relative to today), noon of that day for the
 * date text, the number of events of the day, and whether a collapsible day is expanded.
 */
data class DaySectionModel(
    val day: Int,
    val timeInMillis: Long,
    var eventCount: Int,
    val tab: Tab,
) {
    var isExpanded: Boolean = false
}
