/*
 * Holds one active calendar day number parsed from the feed.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.calendar

data class ActiveDaysItem(val relativeDay: Int)
