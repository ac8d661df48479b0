/*
 * Carries the sport id and the ordered header components that DetailNoDuelViewStateFactory builds.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel

import eu.ralravik.multiplatform.components.UIComponentModel

data class DetailNoDuelViewState(
    val sportId: Int,
    val header: List<UIComponentModel<*>>
)
