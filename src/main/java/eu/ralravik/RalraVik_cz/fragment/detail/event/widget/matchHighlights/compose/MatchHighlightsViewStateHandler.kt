/*
 * Wires the match highlights view model into a shared view-state handler. A network state manager
 * comes from the supplied factory, and a remembered refresh callback turns refresh requests into
 * Refresh events on the model. Each view state is drawn by MatchHighlightsScreen with the given
 * actions, and the skeleton slot draws nothing.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewState
import kotlinx.coroutines.CoroutineScope

@Composable
fun MatchHighlightsViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    model: MatchHighlightsViewModel = viewModel(),
    actions: MatchHighlightsActions
) {
    // The factory is called each time this composable recomposes, unlike the refresh lambda below,
    // which is remembered.
    val networkStateManager = networkStateManagerFactory()
    // Keyed on model so the same lambda instance is reused across recompositions until the view
    // model changes, which keeps onRefresh stable for ViewStateHandler.
    val onRefresh = remember(model) {
        { manager: NetworkStateManager, coroutineScope: CoroutineScope ->
            model.changeState(EmptyStateManager.ViewEvent.Refresh(manager, coroutineScope))
            // An explicit Unit fixes the lambda's return type, whatever changeState returns.
            Unit
        }
    }

    ViewStateHandler(
        networkStateManager = networkStateManager,
        viewStateProvider = model,
        onRefresh = onRefresh,
        Content = { viewState: MatchHighlightsComponentsViewState, _ ->
            MatchHighlightsScreen(viewState = viewState, actions = actions)
        },
        Skeleton = {},
    )
}
