/*
 * Holds the index of the selected tab and the label models of the tabs to show, in display order.
 */
package eu.ralravik.multiplatform.providers.event.detail.tabs

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

public data class DetailTabsViewState(
    val actualTab: Int,
    val availableTabs: List<TabsPrimaryDefaultComponentModel<DetailTabType>>
)
