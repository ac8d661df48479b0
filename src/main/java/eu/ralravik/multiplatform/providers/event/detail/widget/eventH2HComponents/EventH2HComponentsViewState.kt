/*
 * Pairs the selected tab index with the UI component models shown for it.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2HComponents

import eu.ralravik.multiplatform.components.UIComponentModel

data class EventH2HComponentsViewState(
    val actualTab: Int,
    val uiComponents: List<UIComponentModel<*>>,

)
