/*
 * Turns user actions on the odds widget into state changes and navigation. Tab and second-tab
 * selections are forwarded to the state manager as view events. A row click first records an
 * analytics event and then opens the bookmaker's link inside the app.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerClickOrigin
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerUriFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class EventOddsActions(
    private val stateManager: EventOddsStateManager,
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val bookmakerUriFactory: BookmakerUriFactory = BookmakerUriFactory()
) {

    fun onSecondTabSelected(position: Int) {
        stateManager.changeState(EventOddsStateManager.ViewEvent.SetActualSecondTab(position))
    }

    fun onTabSelected(position: Int) {
        stateManager.changeState(EventOddsStateManager.ViewEvent.SetActualTab(position))
    }

    fun onRowClick(sportId: Int, id: Int, projectId: Int, geoIp: String) {

        // One origin value feeds both the analytics URL parameter and the bookmaker URI, so the
        // tracked click and the opened link report the same source.
        val origin = BookmakerClickOrigin.ANDROID_ODDS_COMPARISON
        // Each parameter is chained onto the analytics object, and trackEvent sends them together
        // as a CLICK_ODD event before navigation starts.
        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.URL, origin.from)
            .setEventParameter(AnalyticsEvent.Key.BOOKMAKER_ID, id)
            .setEventParameter(AnalyticsEvent.Key.PROJECT_ID, projectId)
            .setEventParameter(AnalyticsEvent.Key.GEO_IP, geoIp)
            .trackEvent(AnalyticsEvent.Type.CLICK_ODD)

        val bookmakerUri = bookmakerUriFactory.create(id, sportId, origin)

        navigator.navigateWithinAppTo(Destination.GoToUrl(bookmakerUri.toString(), true))
    }
}
