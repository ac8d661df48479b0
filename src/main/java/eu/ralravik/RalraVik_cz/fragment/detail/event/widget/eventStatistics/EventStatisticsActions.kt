/*
 * Turns a tab selection from the UI into a TabsStateManager SetActualTab event carrying the chosen
 * index, and hands it to the component view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import eu.ralravik.multiplatform.providers.common.TabsStateManager

class EventStatisticsActions (
    private val viewModel: EventStatisticsComponentViewModel
){

    fun onTabSelected(index: Int){
        viewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(index))
    }
}
