/*
 * Forwards tab selections from the match history tab row to the view model as a SetActualTab
 * event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import eu.ralravik.multiplatform.providers.common.TabsStateManager

class MatchHistoryActions(
    private val matchHistoryViewModel: MatchHistoryViewModel,
) {
    fun onTabSelected(position: Int) {
        matchHistoryViewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(position))
    }
}
