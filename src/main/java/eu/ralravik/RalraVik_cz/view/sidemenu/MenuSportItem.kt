/*
 * Holds one sport entry's label texts, match counts and selection flag as a menu item.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

data class MenuSportItem (
    val sportId: Int,
    val title: String,
    val subtitle: String?,
    val liveMatchesCount: Int,
    val matchesCount: Int,
    val isSelected: Boolean
) : MenuItem(2)
