/*
 * Turns a tapped row's id into in-app navigation to a player page for the sport given at
 * construction, passing that id on as the player id.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class TopScorersActions(
    private val sportId: Int,
    private val navigator: Navigator,
) {
    fun onEventClick(eventId: String) {
        navigator.navigateWithinAppTo(
            Destination.PlayerPage(
                sportId = sportId,
                playerId = eventId
            )
        )
    }
}
