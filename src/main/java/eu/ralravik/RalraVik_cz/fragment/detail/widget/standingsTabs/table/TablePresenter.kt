/*
 * Connects one standings table tab to its view model, with this class supplying the refresh and
 * view-state hooks for a fixed tab type. Refresh requests go to the view model's state manager as
 * events, and the view-state stream is mapped into Response objects, with both running their work
 * in dataScope.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.standings.TabType
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TablePresenter(
    private val viewModel: TableViewModel,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    private val tableType: TabType,
    adapterFactory: TableAdapterFactory
) : WidgetPresenter<ViewState<TableModel, TableStateManager.State>>(
    adapterFactory,
    networkStateManager,
    lifecycleOwner,
    dispatchers
) {

    override fun refreshData(networkStateManager: NetworkStateManager){
        // Passing dataScope makes the state manager launch the reload in this presenter's scope
        // rather than in the view model scope.
        viewModel.stateManager.changeState(TableStateManager.ViewEvent.Refresh(networkStateManager, tableType, dataScope))
    }

    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<TableModel, TableStateManager.State>>> {
        // The lambda lets the view model launch suspending blocks in dataScope, and tableType
        // selects which table is streamed.
        return viewModel.getViewState(networkStateManager, tableType, { dataScope.launch(block = it) })
            .map {
                // Each emitted view state becomes a Response, the type the base presenter
                // consumes.
                it.wrapToResponse()
            }
    }
}
