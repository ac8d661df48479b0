/*
 * Holds the ordered UI components shown on the no-duel summary screen.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.summary

import eu.ralravik.multiplatform.components.UIComponentModel

data class NoDuelSummaryViewState(
    val uiComponents: List<UIComponentModel<*>>,
)
