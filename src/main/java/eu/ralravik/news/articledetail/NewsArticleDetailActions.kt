/*
 * Turns taps on a news article detail screen into work: tag and related-article taps are logged as
 * analytics events and then open an in-app destination, refresh requests go to the screen's state
 * provider as a view event, and link annotations go to an internal link navigator. The event is
 * tracked before navigating in both tracked methods.
 */
package eu.ralravik.news.articledetail

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator
import kotlinx.coroutines.CoroutineScope

class NewsArticleDetailActions(
    private val navigator: Navigator,
    private val viewStateProvider: ViewStateProvider<Response<NewsArticleDetailViewState>, EmptyStateManager.ViewEvent>,
    private val internalLinkNavigator: InternalLinkNavigator,
    private val analytics: Analytics,
) {

    fun navigateToEntity(entityId: String, entityTypeId: Int) {
        // Both IDs ride on the ARTICLE_TAG event, and the same pair then builds the destination.
        analytics.setEventParameter(AnalyticsEvent.Key.ENTITY_ID, entityId)
            .setEventParameter(AnalyticsEvent.Key.ENTITY_TYPE_ID, entityTypeId)
            .trackEvent(AnalyticsEvent.Type.ARTICLE_TAG)

        navigator.navigateWithinAppTo(Destination.NewsEntity(entityId, entityTypeId))
    }

    fun navigateToRelatedArticleDetail(articleId: String) {
        analytics.setEventParameter(AnalyticsEvent.Key.ARTICLE_ID, articleId)
            .trackEvent(AnalyticsEvent.Type.RELATED_ARTICLES)

        navigator.navigateWithinAppTo(Destination.NewsArticleDetail(articleId))
    }

    /**
     * This class holds no scope or network manager, so refresh work runs in whatever scope the
     * caller passes.
     */
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, coroutineScope))
    }

    /**
     * The annotation is passed on unparsed and untracked.
     */
    fun routeToDestination(stringAnnotation: String) {
        internalLinkNavigator.navigate(stringAnnotation)
    }
}
