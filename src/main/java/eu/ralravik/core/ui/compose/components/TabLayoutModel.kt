/*
 * Pairs a list of tab models with an Int, actualTab, sharing one ADDITIONAL_DATA type.
 */
package eu.ralravik.core.ui.compose.components

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel

data class TabLayoutModel<ADDITIONAL_DATA>(
    val tabs: List<TabsPrimaryDefaultComponentModel<ADDITIONAL_DATA>>,
    val actualTab: Int
)
