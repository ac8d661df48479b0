/*
 * Bundles the odds UI component list with the two tab indices used to build it.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventOddsComponents

import eu.ralravik.multiplatform.components.UIComponentModel

data class EventOddsComponentsViewState(
    val actualTab: Int,
    val actualSecondTab: Int,
    val uiComponents: List<UIComponentModel<*>>
)
