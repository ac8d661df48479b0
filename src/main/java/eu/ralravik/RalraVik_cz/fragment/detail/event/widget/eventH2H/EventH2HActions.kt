/*
 * Handles taps in the head-to-head widget: a tapped event opens its detail page, or shows a
 * translated toast if it is the event already shown, while show-more and tab changes go to the
 * view model as state events.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H.EventH2HStateManager

class EventH2HActions(
    private val viewModel: EventH2HViewModel,
    private val actualEventId: String,
    private val navigator: Navigator,
    private val translate: Translate,
    private val sharedToast: SharedToast
) {

    fun onEventClick(sportId: Int, eventId: String) {
        // A tap on the event this widget was built for shows a toast instead, so the same detail
        // page is not opened again.
        if (actualEventId == eventId) {
            sharedToast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN))
        } else {
            navigator.navigateWithinAppTo(Destination.DetailPage(sportId, eventId, null))
        }
    }

    fun onShowMoreClick(key: String) = viewModel.changeState(EventH2HStateManager.ViewEvent.ShowMore(key))

    fun onTabSelected(tab: Int) = viewModel.changeState(EventH2HStateManager.ViewEvent.SetActualTab(tab))
}
