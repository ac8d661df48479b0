/*
 * Turns taps in a standings table into actions: a live match or standing click either opens a
 * detail or participant page for sportId or shows a translated toast when the id equals
 * actualEventId, and form tab picks go to TableStateManager as view events.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class TableActions(
    private val sportId: Int,
    private val actualEventId: String?,
    private val stateManager: TableStateManager,
    private val navigator: Navigator,
    private val translate: Translate,
    private val sharedToast: SharedToast
) {

    fun onLiveMatchClick(eventId: String) {
        // A null actualEventId never equals the non-null eventId, so the click then always
        // navigates; DetailPage receives null as its third argument.
        if (actualEventId == eventId) {
            sharedToast.showToast(
                translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN)
            )
        } else {
            navigator.navigateWithinAppTo(
                Destination.DetailPage(
                    sportId,
                    eventId,
                    null
                )
            )
        }
    }

    fun onStandingClick(participantId: String) {
        // The same guard as for live matches, comparing the participant id with actualEventId.
        if (actualEventId == participantId) {
            sharedToast.showToast(
                translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_TEAM_PAGE_ALREADY_OPEN)
            )
        } else {
            navigator.navigateWithinAppTo(
                Destination.ParticipantPage(
                    sportId,
                    participantId
                )
            )
        }
    }

    /**
     * The tab id is passed through unchanged.
     */
    fun onFormTabSelected(tabId: Int) {
        stateManager.changeState(TableStateManager.ViewEvent.SetActualFormTab(tabId))
    }

}
