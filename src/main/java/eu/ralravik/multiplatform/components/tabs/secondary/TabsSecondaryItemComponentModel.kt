/*
 * One secondary tab entry with a required title and an active flag that defaults to false.
 */
package eu.ralravik.multiplatform.components.tabs.secondary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsSecondaryItemComponentModel(
    val title: String,
    val active: Boolean = false,
): EmptyConfigUIComponentModel
