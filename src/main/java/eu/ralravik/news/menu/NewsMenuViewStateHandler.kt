/*
 * Shows the news menu by handing its view model to the shared ViewStateHandler, which takes
 * network state from a manager built by the given factory and calls actions.refresh on refresh.
 * Once state exists, MenuTabsWithContent draws the tabs and, for each list provider it supplies, a
 * nested NewsListViewStateHandler. That nested handler gets the same navigator, analytics and
 * action bar controller, and its own manager from the same factory.
 */
package eu.ralravik.news.menu

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.news.actionbar.NewsActionBarController
import eu.ralravik.news.list.NewsListViewStateHandler

/**
 * When no actions are passed, the default actions are built from the model parameter, whether that
 * model was passed in or came from hiltViewModel(), so both stay tied to the same model.
 */
@Composable
public fun NewsMenuViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    newsActionBarController: NewsActionBarController,
    analytics: Analytics,
    model: NewsMenuViewModel = hiltViewModel(),
    actions: NewsMenuActions = NewsMenuActions(model, analytics),
    LegacyAdView: @Composable () -> Unit,
) {
    // Nested lists get an empty LegacyAdView, so the ad slot passed in here is given only to
    // MenuTabsWithContent. They also get tabsOnRefresh from this handler's Content so their
    // refresh can reach the menu level.
    ViewStateHandler(
        networkStateManager = networkStateManagerFactory.invoke(),
        viewStateProvider = model,
        onRefresh = actions::refresh,
        Content = { viewState, tabsOnRefresh ->
            MenuTabsWithContent(
                viewState = viewState,
                actions = actions,
                LegacyAdView = LegacyAdView,
                NewsListViewStateHandler = { listViewStateProvider ->
                    NewsListViewStateHandler(
                        networkStateManagerFactory = networkStateManagerFactory,
                        navigator = navigator,
                        newsActionBarController = newsActionBarController,
                        analytics = analytics,
                        LegacyAdView = {},
                        tabsOnRefresh = tabsOnRefresh,
                        listViewStateProvider = listViewStateProvider,
                    )
                }
            )
        },
        Skeleton = { LsProgressIndicator() },
    )
}
