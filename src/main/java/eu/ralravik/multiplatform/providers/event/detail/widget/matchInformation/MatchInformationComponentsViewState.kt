/*
 * Holds the ordered list of UI component models that the match information widget renders.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation

import eu.ralravik.multiplatform.components.UIComponentModel

public data class MatchInformationComponentsViewState(
    public val components: List<UIComponentModel<*>>,
)
