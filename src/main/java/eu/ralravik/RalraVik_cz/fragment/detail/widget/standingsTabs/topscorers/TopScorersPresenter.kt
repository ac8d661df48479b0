/*
 * Bridges the top scorers view model to the shared widget presenter. The base class pulls view
 * states and pushes refresh requests through the two overrides, and both hand the work to the view
 * model with the presenter's dataScope. Reads go through getViewState, which maps each view state
 * into a Response. Refreshes go to the view model's EmptyStateManager as a Refresh event rather
 * than straight to the repository.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopScorersPresenter(
    private val viewModel: WidgetViewModel<TopScorers, EmptyStateManager.State, EmptyStateManager>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    adapterFactory: TopScorersAdapterFactory,
) : WidgetPresenter<ViewState<TopScorers, EmptyStateManager.State>>(
    adapterFactory,
    networkStateManager,
    lifecycleOwner,
    dispatchers,
) {

    /**
     * The lambda lets the view model start background work in this presenter's dataScope instead
     * of a scope of its own.
     */
    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<TopScorers, EmptyStateManager.State>>> =
        viewModel.getViewState(networkStateManager, { dataScope.launch(block = it) }).map { it.wrapToResponse() }

    /**
     * The Refresh event carries both the network state manager and dataScope, so the refresh
     * reports into the same network state as the stream.
     */
    override fun refreshData(networkStateManager: NetworkStateManager) {
        viewModel.stateManager.changeState(
            EmptyStateManager.ViewEvent.Refresh(
                networkStateManager,
                dataScope
            )
        )
    }
}
