/*
 * Turns a tapped player id into in-app navigation to that player's page, using the sport id fixed
 * when the actions object is built.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.scratches

import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class EventSummaryScratchesActions(
    private val navigator: Navigator,
    private val sportId: Int
) {

    fun onPlayerClick(playerId: String) {
        navigator.navigateWithinAppTo(
            Destination.PlayerPage(sportId, playerId)
        )
    }
}
