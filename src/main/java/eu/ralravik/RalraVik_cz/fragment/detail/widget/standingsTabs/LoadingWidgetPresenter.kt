/*
 * A widget presenter that shows only a loading placeholder, through LoadingAdapterFactory. Its
 * view state is fixed: one ViewState with Unit data, marked as coming from the fetcher. That state
 * is wrapped in a Response and emitted once.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LoadingWidgetPresenter(
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    loadingAdapterFactory: LoadingAdapterFactory = LoadingAdapterFactory(),
) : WidgetPresenter<ViewState<Unit, Unit>>(
    loadingAdapterFactory,
    networkStateManager,
    lifecycleOwner,
    dispatchers
) {
    /**
     * flowOf emits the single wrapped state and completes, and the network state manager is not
     * consulted.
     */
    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<Unit, Unit>>> {
        return flowOf(
            ViewState(Response.Data(Unit, ResponseOrigin.Fetcher), Unit).wrapToResponse()
        )
    }

    override fun refreshData(networkStateManager: NetworkStateManager) {
        // nothing to do
    }

}
