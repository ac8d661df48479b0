/*
 * Handles user input from the live comments widget. URL clicks go to a ClickUrlAction built around
 * the navigator, and tab selection is sent to the view model as a SetActualTab event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import eu.ralravik.core.ui.action.ClickUrlAction
import eu.ralravik.core.ui.action.ClickUrlActionImpl
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.TabsStateManager

class EventLiveCommentsActions(
    private val viewModel: EventLiveCommentsViewModel,
    private val navigator: Navigator,
    private val clickUrlAction: ClickUrlAction = ClickUrlActionImpl { navigator }
) : ClickUrlAction by clickUrlAction {

    // The tab index is passed on unchecked; the view model's tab state decides what it means.
    fun onTabSelected(tab: Int) {
        viewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(tab))
    }

}
