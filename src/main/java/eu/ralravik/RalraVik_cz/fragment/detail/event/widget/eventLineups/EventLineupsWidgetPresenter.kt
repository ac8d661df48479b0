/*
 * Shows an event's lineups and scratches in four list adapters: field, lineup list, coaches and
 * scratches. On start it takes view-state flows from the lineups and scratches view models. It
 * keeps only states whose response is Data or NoNewData, pairs the latest of each, and rebuilds
 * all four lists from each pair. The lists are built in the data scope and submitted on the main
 * dispatcher. A network-recovery hook sends a Refresh event to both state managers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterProvider
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsStateManager.LineupFieldState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.whenEmptyAddFakeEmptyItem
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

class EventLineupsWidgetPresenter(
        private val lineupsViewModel: WidgetViewModel<LineupModel, LineupFieldState, EventLineupsStateManager>,
        private val scratchesViewModel: WidgetViewModel<ScratchModel, Unit, EventPlayersScratchesStateManager>,
        private val fieldAdapterFactory: ViewStateAdapterFactory<LineupModel, LineupFieldState>,
        private val lineupListAdapterFactory: ViewStateAdapterFactory<LineupModel, LineupFieldState>,
        private val coachesAdapterFactory: ViewStateAdapterFactory<LineupModel, LineupFieldState>,
        private val scratchesAdapterFactory: ViewStateAdapterFactory<ScratchModel, Unit>,
        private val networkStateManager: NetworkStateManager,
        lifecycleOwner: LifecycleOwner,
        private val dispatchers: Dispatchers
) : LifecyclePresenter(lifecycleOwner, dispatchers), AdapterProvider<EventLineupsWidgetPresenter.AdapterType> {

    /**
     * The four adapters are created once, at construction, so getAdapter keeps returning the same
     * instances however often onStart runs.
     */
    private val lineupFieldAdapter: ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = fieldAdapterFactory.createAdapter()

    private val lineupListAdapter: ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = lineupListAdapterFactory.createAdapter()

    private val scratchesAdapter: ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = scratchesAdapterFactory.createAdapter()

    private val coachesAdapter: ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = coachesAdapterFactory.createAdapter()

    override fun onStart() {
        super.onStart()
        // After the network recovers, each state manager gets a Refresh event carrying the network
        // manager and dataScope, so lineups and scratches reload together.
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            lineupsViewModel.stateManager.changeState(EventLineupsStateManager.ViewEvent.Refresh(networkStateManager, dataScope))
            scratchesViewModel.stateManager.changeState(EventPlayersScratchesStateManager.ViewEvent.Refresh(networkStateManager, dataScope))
        }

        // getViewState is given a launcher that starts each block it passes in dataScope. The
        // filter drops every response that is neither NoNewData nor Data.
        val lineupsDataFlow = lineupsViewModel.getViewState(networkStateManager) { dataScope.launch(block = it) }
                .filter { it.response is Response.NoNewData || it.response is Response.Data }

        val scratchesDataFlow = scratchesViewModel.getViewState(networkStateManager) { dataScope.launch(block = it) }
                .filter { it.response is Response.NoNewData || it.response is Response.Data }

        // combine emits only after both filtered flows have emitted once. After that, each new
        // value from either flow is paired with the latest value of the other. So neither lineups
        // nor scratches are shown until both have delivered a kept state.
        dataScope.launch {
            lineupsDataFlow
                    .combine(scratchesDataFlow) { a, b -> a to b }
                    .collect { updateAdapters(it.first, it.second) }
        }
    }

    /**
     * The data lists are built from the two view states on the caller's context, and only the
     * submissions switch to the main dispatcher.
     */
    private suspend fun updateAdapters(lineups: ViewState<LineupModel, LineupFieldState>, scratches: ViewState<ScratchModel, Unit>) {
        // A NoNewData lineups state skips the whole rebuild, including scratches. For example, a
        // fresh scratches Data paired with a NoNewData lineups state leaves all four adapters
        // unchanged.
        if (lineups.response is Response.NoNewData) return
        val fieldDataList = fieldAdapterFactory.createDataList(lineups)
        val lineupListDataList = lineupListAdapterFactory.createDataList(lineups)
        val coachesDataList = coachesAdapterFactory.createDataList(lineups)
        val scratchesDataList = scratchesAdapterFactory.createDataList(scratches)
        withContext(dispatchers.main) {
            // Each list passes through whenEmptyAddFakeEmptyItem before it is submitted.
            lineupFieldAdapter.submitList(fieldDataList.whenEmptyAddFakeEmptyItem())
            lineupListAdapter.submitList(lineupListDataList.whenEmptyAddFakeEmptyItem())
            coachesAdapter.submitList(coachesDataList.whenEmptyAddFakeEmptyItem())
            scratchesAdapter.submitList(scratchesDataList.whenEmptyAddFakeEmptyItem())
        }
    }

    /**
     * Each AdapterType maps to its own adapter. A null type throws instead of falling back to a
     * default.
     */
    override fun getAdapter(type: AdapterType?): RecyclerView.Adapter<in RecyclerView.ViewHolder> = when (type) {
        AdapterType.LINEUP_FIELD -> lineupFieldAdapter
        AdapterType.LINEUP_LIST -> lineupListAdapter
        AdapterType.COACHES -> coachesAdapter
        AdapterType.SCRATCHES -> scratchesAdapter
        null -> throw RuntimeException("Adapter type has to be specified")
    }

    /**
     * Exposes the presenter's dataScope, the scope that runs the collection and the refresh
     * callbacks.
     */
    internal fun getDataScope() = dataScope

    /**
     * The when in getAdapter covers every constant, so a new constant needs its own branch there
     * before the code compiles.
     */
    enum class AdapterType { LINEUP_FIELD, LINEUP_LIST, SCRATCHES, COACHES }
}
