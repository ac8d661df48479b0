/*
 * Immutable view state for the news menu: the tab models plus the index of the selected tab.
 */
package eu.ralravik.multiplatform.providers.news.menu

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel

data class NewsMenuViewState(
    val items: List<TabsPrimaryDefaultComponentModel<Entity>>,
    val actualTab: Int
) {
    data class Entity(
        val entityId: String?,
        val entityTypeId: Int?
    )
}
