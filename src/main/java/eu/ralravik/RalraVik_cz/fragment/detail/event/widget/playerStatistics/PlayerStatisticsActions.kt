/*
 * Forwards a tab choice from the UI to the view model as a SetActualTab event carrying the chosen
 * index.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

import eu.ralravik.multiplatform.providers.common.TabsStateManager

class PlayerStatisticsActions(
    private val playerStatisticsViewModel: PlayerStatisticsViewModel,
) {

    fun onTabSelected(tabIndex: Int) {
        playerStatisticsViewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(tabIndex))
    }
}
