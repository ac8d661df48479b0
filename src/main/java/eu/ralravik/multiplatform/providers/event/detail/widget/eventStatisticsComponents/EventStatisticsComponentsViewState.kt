/*
 * Immutable snapshot pairing the resolved tab index with the ordered component models to render.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents

import eu.ralravik.multiplatform.components.UIComponentModel

data class EventStatisticsComponentsViewState(
    val actualTab: Int,
    val uiComponents: List<UIComponentModel<*>>
)
