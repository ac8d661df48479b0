/*
 * Turns article taps into an analytics event followed by in-app navigation to the article detail
 * screen, and forwards refresh requests to a view state provider. Each navigate method sets its
 * event parameters on the shared Analytics object and calls trackEvent before it navigates, so
 * tracking always happens first.
 */
package eu.ralravik.news.common

import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import kotlinx.coroutines.CoroutineScope

class NavigateToArticleDetailActions(
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val viewStateProvider: ViewStateProvider<*, EmptyStateManager.ViewEvent>,
) {

    fun navigateToDetail(articleId: String, configuration: NewsArticleConfiguration?) {
        // With a null configuration no event is tracked, but the navigation below still happens.
        configuration?.let {
            // apply runs the chain only for its side effects. The parameters are set in a chain,
            // and then trackEvent is called with ARTICLE_VIEW, carrying the section's id, position
            // and type name.
            analytics
                .apply {
                    setEventParameter(AnalyticsEvent.Key.ARTICLE_ID, articleId)
                        .setEventParameter(
                            AnalyticsEvent.Key.LAYOUT_SECTION,
                            it.layoutSectionId
                        )
                        .setEventParameter(AnalyticsEvent.Key.POSITION, it.position)
                        .setEventParameter(AnalyticsEvent.Key.SECTION, it.sectionType.name)
                        .trackEvent(AnalyticsEvent.Type.ARTICLE_VIEW)
                }
        }
        navigator.navigateWithinAppTo(Destination.NewsArticleDetail(articleId))
    }

    /**
     * Always tracks MOST_READ_ARTICLES with only the article id and position, whatever the
     * article's section.
     */
    fun navigateToTrendingDetail(articleId: String, position: Int) {
        analytics
            .setEventParameter(AnalyticsEvent.Key.ARTICLE_ID, articleId)
            .setEventParameter(AnalyticsEvent.Key.POSITION, position)
            .trackEvent(AnalyticsEvent.Type.MOST_READ_ARTICLES)
        navigator.navigateWithinAppTo(Destination.NewsArticleDetail(articleId))
    }

    fun refresh(
        networkStateManager: NetworkStateManager,
        coroutineScope: CoroutineScope,
    ) {
        // This does not refresh anything itself. It packs the manager and scope into a Refresh
        // event, and whoever handles that view event does the work.
        viewStateProvider.changeState(
            EmptyStateManager.ViewEvent.Refresh(
                networkStateManager,
                coroutineScope
            )
        )
    }
}
