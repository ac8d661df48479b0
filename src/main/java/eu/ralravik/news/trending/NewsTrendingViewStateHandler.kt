/*
 * Renders the trending news section. It hands the view state provider and network state manager to
 * ViewStateHandler, and supplies a skeleton placeholder and the loaded content for it to show.
 * Both refresh and article taps are routed through the given NavigateToArticleDetailActions.
 */
package eu.ralravik.news.trending

import androidx.compose.runtime.Composable
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.trending.NewsTrendingViewState
import eu.ralravik.news.common.NavigateToArticleDetailActions
import eu.ralravik.news.components.news.NewsTrendingComponent
import eu.ralravik.news.components.news.NewsTrendingComponentSkeleton

@Composable
fun NewsTrendingViewStateHandler(
    networkStateManager: NetworkStateManager,
    trendingViewStateProvider: ViewStateProvider<Response<NewsTrendingViewState>, EmptyStateManager.ViewEvent>,
    trendingActions: NavigateToArticleDetailActions
) {
    ViewStateHandler(
        networkStateManager = networkStateManager,
        viewStateProvider = trendingViewStateProvider,
        onRefresh = trendingActions::refresh,
        Content = { trendingViewState, _ ->
            NewsTrendingComponent(
                item = trendingViewState.newsTrendingComponentModel,
                navigateToDetail = trendingActions::navigateToTrendingDetail,
            )
        },
        Skeleton = {
            NewsTrendingComponentSkeleton()
        },
    )
}
