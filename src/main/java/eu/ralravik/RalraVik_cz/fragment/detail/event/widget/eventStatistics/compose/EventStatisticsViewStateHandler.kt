/*
 * Connects the event statistics view model to the shared ViewStateHandler, which picks between the
 * loading skeleton and the content. Content draws EventStatisticsScreen from each view state and
 * ignores the lambda's second argument. Tab clicks go through EventStatisticsActions rather than
 * straight to the view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.TabsStateManager

/**
 * The actions default is built from viewStateProvider, so a caller who passes a different provider
 * but no actions still has tab clicks wired to that provider.
 */
@Composable
internal fun EventStatisticsViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    viewStateProvider: EventStatisticsComponentViewModel  = hiltViewModel(),
    eventStatisticsActions: EventStatisticsActions = EventStatisticsActions(viewStateProvider),
) {
    // The factory is called in the composable body, so it runs again whenever this function
    // recomposes.
    val networkStateManager = networkStateManagerFactory()

    // Refresh sends a Refresh event with the handler's network state manager and scope. While the
    // statistics load, the progress indicator is drawn.
    ViewStateHandler(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = { nsm, scope ->
            viewStateProvider.changeState(TabsStateManager.ViewEvent.Refresh(nsm, scope))
        },
        Content = { viewState, _ ->
            EventStatisticsScreen(
                viewState = viewState,
                onTabSelected = eventStatisticsActions::onTabSelected
            )
        },
        Skeleton = ComposableSingletonsEventStatisticsViewStateHandlerKt.loadingIndicator,
    )
}
