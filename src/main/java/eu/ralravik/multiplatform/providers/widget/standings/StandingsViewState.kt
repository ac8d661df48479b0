/*
 * Holds what the standings widget renders: both tab indexes and the component models.
 */
package eu.ralravik.multiplatform.providers.widget.standings

import eu.ralravik.multiplatform.components.UIComponentModel

data class StandingsViewState(
    val actualTab: Int,
    val actualSecondTab: Int,
    val componentModels: List<UIComponentModel<*>>,
)
