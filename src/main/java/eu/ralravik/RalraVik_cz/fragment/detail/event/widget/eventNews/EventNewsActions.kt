package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

class EventNewsActions @Inject constructor(
    private val navigator: Navigator,
    private val analytics: Analytics,
) {

    fun showArticle(id: String, url: String) {
        // The news id is set before trackEvent, so the click event carries it.
        analytics.setEventParameter(AnalyticsEvent.Key.NEWS_ID, id)
            .trackEvent(AnalyticsEvent.Type.CLICK_ARTICLE_MATCH_NEWS)
        // Opens the article URL in the in-app web page, as a new task: the navigator starts it
        // from the application context.
        navigator.navigateWithinAppTo(
            dest = Destination.WebViewPage(
                url = url,
                asNewTask = true
            )
        )
    }

}
