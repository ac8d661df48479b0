/*
 * Connects the header section to the shared view state. ViewStateHandler receives a network-state
 * manager from the factory, the provider and a refresh callback. When there is view state, it
 * draws NoDuelHeaderComponent from the header, with callbacks for player and stage navigation.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.NoDuelHeaderComponent
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelViewState

@Composable
fun NoDuelViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    viewStateProvider: ViewStateProvider<Response<DetailNoDuelViewState>, DetailStateManager.ViewEvent>,
    actions: NoDuelActions
) {
    ViewStateHandler(
        networkStateManager = networkStateManagerFactory(),
        viewStateProvider = viewStateProvider,
        onRefresh = actions::refresh,
        { viewState, _ ->
            NoDuelHeaderComponent(
                viewState.header,
                actions::navigateToPlayerPage,
                actions::navigateToRaceStage
            )
        },
        // Nothing is shown while there is no view state
        { }
    )
}
