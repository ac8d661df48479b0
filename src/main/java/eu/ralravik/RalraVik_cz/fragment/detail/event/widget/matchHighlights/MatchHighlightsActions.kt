/*
 * Handles a tap on a highlight by logging an analytics event and then opening its URL through the
 * navigator. The constructor flag only chooses which detail-tab id is attached to the live
 * highlight event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class MatchHighlightsActions(
    isSummary: Boolean,
    private val navigator: Navigator,
    private val analytics: Analytics
) {

    private val analyticsType = if (isSummary) {
        AnalyticsEvent.DetailTabId.SUMMARY
    } else {
        AnalyticsEvent.DetailTabId.HIGHLIGHTS
    }

    fun onClick(url: String, isLive: Boolean) {
        // Live taps record PLAY_HIGHLIGHT tagged with the SUMMARY or HIGHLIGHTS tab id, while
        // other taps record PLAY_HIGHLIGHT_MOMENTS with no tab parameter.
        if (isLive) {
            analytics
            .setEventParameter(
                AnalyticsEvent.Key.TAB_ID,
                analyticsType.name
            )
            .trackEvent(AnalyticsEvent.Type.PLAY_HIGHLIGHT)
        } else {
            analytics.trackEvent(AnalyticsEvent.Type.PLAY_HIGHLIGHT_MOMENTS)
        }

        // Navigation runs after tracking in both branches, so every tap is logged before the URL
        // opens.
        navigator.navigateWithinAppTo(Destination.GoToUrl(url, true))
    }
}
