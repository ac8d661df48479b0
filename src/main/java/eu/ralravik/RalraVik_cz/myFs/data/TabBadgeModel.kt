/*
 * Holds a tab's label, a live flag and a changeable event count.
 */
package eu.ralravik.RalraVik_cz.myFs.data

data class TabBadgeModel(
    val tabText: String,
    val isLive: Boolean,
    var eventCount: Int
)
