/*
 * Holds the ordered list of UI component models that the match streaming widget renders.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.components.UIComponentModel

data class MatchStreamingComponentsViewState(
    val components: List<UIComponentModel<*>>,
)
