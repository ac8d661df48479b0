/*
 * Handles taps on bookmaker odds in the event summary. Each tap is reported to analytics first and
 * then opens a bookmaker URL inside the app. The tapped view type and the event's scheduled flag
 * decide both the click origin and the analytics event type. That origin is then reused when the
 * URL provider builds the link.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerClickOrigin
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

/**
 * The URL provider is built by default from the same sportId and eventId, so callers usually pass
 * only the ids, navigator and analytics.
 */
class EventSummaryOddsActions(
    private val sportId: Int,
    private val eventId: String,
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val eventSummaryOddsUrlProvider: EventSummaryOddsUrlProvider = EventSummaryOddsUrlProvider(sportId, eventId)
) {

    enum class ViewType {
        LIVE_LOGO,
        LOGO,
        LIVE_BUTTON,
        ODDS_CELL,
        LIVE_ODDS_CELL
    }

    fun onOddsClick(
        bookmakerId: Int,
        duelDetailCommonModel: DuelDetailCommonModel,
        geoIp: String,
        type: EventSummaryOddsBetType?,
        viewType: ViewType
    ) {
        // For example, an ODDS_CELL tap on an event that is not scheduled gives
        // ANDROID_BETSLIP_INVALID with CLICK_ODD_PREMATCH_ODDS.
        val (origin, analyticsType) = getBookMakerOriginWithAnalyticsType(viewType, duelDetailCommonModel.isScheduled)
        // The URL parameter records the origin's from value, not the final link.
        analytics.setEventParameter(AnalyticsEvent.Key.URL, origin.from)
            .setEventParameter(AnalyticsEvent.Key.BOOKMAKER_ID, bookmakerId)
            .setEventParameter(AnalyticsEvent.Key.GEO_IP, geoIp)
            .trackEvent(analyticsType)
        val url = eventSummaryOddsUrlProvider.getUrl(bookmakerId, duelDetailCommonModel, type, origin)
        navigator.navigateWithinAppTo(Destination.GoToUrl(url, true))
    }

    // Maps the clicked view to the click origin reported to the bookmaker and the analytics event type.
    private fun getBookMakerOriginWithAnalyticsType(
        type: ViewType,
        isScheduled: Boolean
    ): Pair<BookmakerClickOrigin, AnalyticsEvent.Type> = when (type) {
        // Only odds cells depend on isScheduled. The two logo types share one origin and differ
        // only in their live or prematch event type.
        ViewType.LIVE_LOGO -> BookmakerClickOrigin.ANDROID_DETAIL_LOGO to AnalyticsEvent.Type.CLICK_ODD_LIVE_BOOKMAKER
        ViewType.LOGO -> BookmakerClickOrigin.ANDROID_DETAIL_LOGO to AnalyticsEvent.Type.CLICK_ODD_PREMATCH_BOOKMAKER
        ViewType.LIVE_BUTTON -> BookmakerClickOrigin.ANDROID_LIVE_BETTING_STRIP to AnalyticsEvent.Type.CLICK_ODD_LIVE_BET
        ViewType.LIVE_ODDS_CELL -> BookmakerClickOrigin.ANDROID_LIVE_ODDS_BETSLIP to AnalyticsEvent.Type.CLICK_ODD_LIVE_ODDS
        ViewType.ODDS_CELL -> (if (isScheduled) BookmakerClickOrigin.ANDROID_BETSLIP else BookmakerClickOrigin.ANDROID_BETSLIP_INVALID) to
            AnalyticsEvent.Type.CLICK_ODD_PREMATCH_ODDS
    }
}
