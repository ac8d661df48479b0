/*
 * Immutable model grouping the tertiary tab items into one component, each item carrying its own
 * title and flags.
 */
package eu.ralravik.multiplatform.components.tabs.tertiary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsTertiaryComponentModel(
    val items: List<TabsTertiaryItemComponentModel>
): EmptyConfigUIComponentModel
