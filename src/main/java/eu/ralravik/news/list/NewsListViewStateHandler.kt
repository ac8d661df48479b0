/*
 * Renders the news list screen with an embedded trending section, each with its own network state
 * manager and its own navigation and refresh actions. The list's ViewStateHandler draws NewsList
 * and gives it a pull-to-refresh that runs the tab callback, the list refresh and, once the
 * trending slot has been composed, the trending refresh. The hasTrending flag is set inside that
 * slot and decides both whether trending refreshes and which loading flow drives the trending
 * indicator.
 */
package eu.ralravik.news.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.list.NewsListViewState
import eu.ralravik.news.actionbar.NewsActionBarController
import eu.ralravik.news.common.NavigateToArticleDetailActions
import eu.ralravik.news.trending.NewsTrendingViewModel
import eu.ralravik.news.trending.NewsTrendingViewStateHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view-model parameters default to Hilt instances, so callers usually supply only navigation,
 * analytics, the action bar and the ad slot.
 */
@Composable
public fun NewsListViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    newsActionBarController: NewsActionBarController,
    analytics: Analytics,
    LegacyAdView: @Composable () -> Unit,
    tabsOnRefresh: () -> Unit = {},
    listViewStateProvider: ViewStateProvider<Response<NewsListViewState>, EmptyStateManager.ViewEvent> = hiltViewModel<NewsListViewModel>(),
    trendingViewStateProvider: NewsTrendingViewModel = hiltViewModel(),
) {
    // Becomes true once the trending section has been composed, so refreshes include it
    var hasTrending by remember { mutableStateOf(false) }
    // Tied to this composition, so a trending refresh launched in it is cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Built on the trending view model, so its refresh and detail navigation act on trending data
    // only.
    val trendingActions = NavigateToArticleDetailActions(navigator, analytics, trendingViewStateProvider)
    val listActions = NavigateToArticleDetailActions(navigator, analytics, listViewStateProvider)
    // Remembered so the factory runs once per composition lifetime and the manager keeps its
    // registered loading across recompositions.
    val listNetworkStateManager = remember { networkStateManagerFactory() }
    // A second manager keeps trending loading separate from list loading.
    val trendingNetworkStateManager = remember { networkStateManagerFactory() }
    // While hasTrending is false, a new flow holding false is passed, so the trending refresh
    // indicator stays off.
    val hasRegisteredLoadingTrending = if (hasTrending) trendingNetworkStateManager.hasRegisteredLoading else MutableStateFlow(false)
    ViewStateHandler(
        networkStateManager = listNetworkStateManager,
        viewStateProvider = listViewStateProvider,
        onRefresh = listActions::refresh,
        Content = { viewStateData, listOnRefresh ->
            NewsList(
                viewState = viewStateData,
                isRefreshingFlowList = listNetworkStateManager.hasRegisteredLoading,
                isRefreshingFlowTrending = hasRegisteredLoadingTrending,
                onRefresh = {
                    tabsOnRefresh.invoke()
                    listOnRefresh.invoke()

                    if (hasTrending) {
                        // Receives the trending manager, whose hasRegisteredLoading feeds the
                        // trending indicator through the flow chosen above.
                        trendingActions.refresh(trendingNetworkStateManager, coroutineScope)
                    }
                },
                navigateToDetail = listActions::navigateToDetail,
                newsActionBarController = newsActionBarController,
                NewsTrendingViewStateHandler = {
                    NewsTrendingViewStateHandler(
                        networkStateManager = trendingNetworkStateManager,
                        trendingViewStateProvider = trendingViewStateProvider,
                        trendingActions = trendingActions,
                    )
                    hasTrending = true
                },
                LegacyAdView = LegacyAdView,
            )
        },
        {},
    )
}
