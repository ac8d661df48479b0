/*
 * Records an analytics click tagged with the article id, then opens that article's detail screen
 * within the app.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class EventFsNewsActions(
    private val navigator: Navigator,
    private val analytics: Analytics,
) {

    fun navigateToArticleDetail(articleId: String) {
        // The id is set first so that the tracked click carries it.
        analytics.setEventParameter(AnalyticsEvent.Key.ARTICLE_ID, articleId)
            .trackEvent(AnalyticsEvent.Type.CLICK_ARTICLE_DETAIL)
        navigator.navigateWithinAppTo(Destination.NewsArticleDetail(articleId))
    }
}
