/*
 * Turns a tab selection into a SetActualTab event carrying the tab index and sends it to the view
 * model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

import eu.ralravik.multiplatform.providers.common.TabsStateManager

class EventBallByBallActions(
    private val viewModel: EventBallByBallViewModel
) {

    fun onTabSelected(tab: Int) {
        viewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(tab))
    }
}
