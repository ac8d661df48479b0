/*
 * Header row model with a title and a popularity flag, tagged HEADER_VIEW_TYPE.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

data class MenuHeaderItem(
    val title: String,
    val isPopular: Boolean
) : MenuItem(HEADER_VIEW_TYPE)
