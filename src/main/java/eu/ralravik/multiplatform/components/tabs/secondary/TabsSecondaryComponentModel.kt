/*
 * Groups secondary tab items into one model; nothing here limits how many items are active.
 */
package eu.ralravik.multiplatform.components.tabs.secondary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsSecondaryComponentModel(
    val items: List<TabsSecondaryItemComponentModel>,
): EmptyConfigUIComponentModel
