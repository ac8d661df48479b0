/*
 * Turns a player click in the summary results into in-app navigation to that player's page,
 * pairing the tapped id with the sport id fixed at construction.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class SummaryResultsActions(private val navigator: Navigator, private val sportId: Int) {

    fun onPlayerClick(playerId: String) {
        navigator.navigateWithinAppTo(Destination.PlayerPage(sportId, playerId))
    }

}
