/*
 * Holds the ordered list of UI components that make up the match report widget.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchReport

import eu.ralravik.multiplatform.components.UIComponentModel

data class MatchReportComponentsViewState(
    val components: List<UIComponentModel<*>>,
)
