/*
 * Holds the ordered list of UI component models that the match highlights widget renders.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights

import eu.ralravik.multiplatform.components.UIComponentModel

data class MatchHighlightsComponentsViewState(
    val data: List<UIComponentModel<*>>
)
