/*
 * Wires the news article detail screen by building the network-state managers, action objects and
 * nested section handlers, then passing them to ViewStateHandler, which renders NewsArticleDetail
 * from the article view-state provider. The article, the trending section and the social embeds
 * each get their own remembered manager, so their loading flags stay separate across
 * recompositions. A pull-to-refresh first runs the article refresh supplied by ViewStateHandler,
 * then reloads trending only once the trending slot has composed, then refreshes all social
 * embeds, all on this composable's coroutine scope. Each video slot calls the factory directly, so
 * it gets a new manager every time that slot recomposes.
 */
package eu.ralravik.news.articledetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState
import eu.ralravik.news.articledetail.embeds.SocialEmbedActions
import eu.ralravik.news.articledetail.embeds.SocialEmbedViewStateHandler
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator
import eu.ralravik.news.articledetail.video.NewsVideoViewStateHandler
import eu.ralravik.news.common.NavigateToArticleDetailActions
import eu.ralravik.news.trending.NewsTrendingViewModel
import eu.ralravik.news.trending.NewsTrendingViewStateHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both view-state providers default to Hilt view models, so callers usually pass only the factory,
 * navigator, analytics, link navigator, string factory, ad slot and audio manager.
 */
@Composable
fun NewsArticleDetailViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    analytics: Analytics,
    internalLinkNavigator: InternalLinkNavigator,
    annotatedStringFactory: AnnotatedStringFactory,
    LegacyAdView: @Composable () -> Unit,
    audioCommentsManager: AudioCommentsManager,
    viewStateProvider: ViewStateProvider<Response<NewsArticleDetailViewState>, EmptyStateManager.ViewEvent> = hiltViewModel<NewsArticleDetailViewModel>(),
    trendingViewStateProvider: NewsTrendingViewModel = hiltViewModel(),
) {
    // Refresh work launched on this scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Each of these three remember blocks calls the factory once, giving three independent
    // managers that survive recomposition.
    val articleNetworkStateManager = remember { networkStateManagerFactory() }
    val trendingNetworkStateManager = remember { networkStateManagerFactory() }
    // One manager is shared by every social embed on the screen, so refreshAll can reload them
    // together.
    val socialEmbedViewStateManager = remember { networkStateManagerFactory() }
    // These action objects are not remembered and are rebuilt on every recomposition.
    val actions = NavigateToArticleDetailActions(navigator, analytics, trendingViewStateProvider)
    val articleDetailActions = NewsArticleDetailActions(
        navigator,
        viewStateProvider,
        internalLinkNavigator,
        analytics,
    )
    val socialEmbedActions = SocialEmbedActions(navigator)
    // Becomes true once the trending section has been composed, so that refresh reloads it too.
    var hasTrending by remember { mutableStateOf(false) }

    // Before trending has composed, the trending indicator reads a fixed false flow, so trending
    // never shows as refreshing; that flow is recreated on each recomposition until hasTrending
    // flips.
    val hasRegisteredLoadingTrending: StateFlow<Boolean> = if (hasTrending) {
        trendingNetworkStateManager.hasRegisteredLoading
    } else MutableStateFlow(false)
    // The arguments are the article manager, the provider, the article refresh, the content lambda
    // that receives the current view state and its refresh callback, and a trailing empty lambda.
    ViewStateHandler(
        articleNetworkStateManager,
        viewStateProvider,
        articleDetailActions::refresh,
        { viewState, detailOnRefresh ->
            NewsArticleDetail(
                viewState = viewState,
                isRefreshingFlowArticle = articleNetworkStateManager.hasRegisteredLoading,
                isRefreshingFlowTrending = hasRegisteredLoadingTrending,
                onRefresh = {
                    detailOnRefresh()
                    if (hasTrending) {
                        // For example, a refresh before the trending slot has composed reloads
                        // only the article and the embeds.
                        actions.refresh(trendingNetworkStateManager, coroutineScope)
                    }
                    socialEmbedActions.refreshAll(
                        socialEmbedViewStateManager,
                        coroutineScope,
                    )
                },
                navigateToDetail = articleDetailActions::navigateToRelatedArticleDetail,
                navigateToEntity = articleDetailActions::navigateToEntity,
                linkNavigation = articleDetailActions::routeToDestination,
                NewsTrendingViewStateHandler = {
                    NewsTrendingViewStateHandler(
                        networkStateManager = trendingNetworkStateManager,
                        trendingViewStateProvider = trendingViewStateProvider,
                        trendingActions = actions,
                    )
                    hasTrending = true
                },
                NewsVideoViewStateHandler = { videoModel: NewsVideoLoadingComponentModel ->
                    NewsVideoViewStateHandler(
                        networkStateManager = networkStateManagerFactory(),
                        model = videoModel,
                        audioCommentsManager = audioCommentsManager,
                    )
                },
                SocialEmbedViewStateHandler = { embedModel: SocialEmbedRequestComponentModel ->
                    SocialEmbedViewStateHandler(
                        networkStateManager = socialEmbedViewStateManager,
                        model = embedModel,
                        socialEmbedActions = socialEmbedActions,
                    )
                },
                annotatedStringFactory = annotatedStringFactory::create,
                analytics = analytics,
                LegacyAdView = LegacyAdView,
            )
        },
        {},
    )
}
