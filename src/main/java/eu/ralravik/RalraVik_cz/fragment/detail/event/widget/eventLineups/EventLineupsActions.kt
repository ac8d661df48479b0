/*
 * Turns lineup widget interactions into effects: player taps become navigation, and tab selection
 * becomes a state event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups

import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class EventLineupsActions internal constructor(
    private val eventLineupsViewModel: EventLineupsViewModel,
    private val navigator: Navigator
) {

    fun onPlayerClick(playerId: String) {
        // The sport id comes from the view model, so the player page opens for the same sport as
        // the lineups.
        navigator.navigateWithinAppTo(
            Destination.PlayerPage(eventLineupsViewModel.sportId, playerId)
        )
    }

    fun onTabSelected(actualTab: Int) {
        eventLineupsViewModel.stateManager.changeState(
            EventLineupsStateManager.ViewEvent.SetActualTab(actualTab)
        )
    }
}
