/*
 * Drives a RecyclerView list adapter from a stream of responses. On start it registers a refresh
 * on network recovery and collects the abstract view-state flow in the data scope. Each Data value
 * is mapped to adapter items by the factory and submitted on the main dispatcher, each NoNewData
 * shows a single fake item, and other responses change nothing. Subclasses supply the flow and
 * refresh, and may react after each submitted list.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class WidgetPresenter<VIEW_STATE : Any> constructor(
    private val adapterFactory: AdapterFactory<VIEW_STATE>,
    private val networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers
) : LifecyclePresenter(lifecycleOwner, dispatchers), AdapterProvider<Nothing?> {

    /**
     * Counts Data lists whose submit has completed; the value before the increment is the index
     * passed to onDataLoaded, so the first loaded list gets 0 and the second gets 1.
     */
    internal var dataLoadedCounter = 0
        private set

    /**
     * Provides the stream of view states rendered by this presenter.
     */
    internal abstract fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<VIEW_STATE>>

    /**
     * Called from the network-recovery callback registered in onStart.
     */
    internal abstract fun refreshData(networkStateManager: NetworkStateManager)

    /**
     * Runs from the adapter's commit callback after a Data list has been applied; the default does
     * nothing.
     */
    internal open fun onDataLoaded(index: Int, viewState: VIEW_STATE, dataList: List<AdapterItem<*>>){

    }

    /**
     * Exposed adapter with stateList model mapping
     */
    protected val concreteAdapter: ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = adapterFactory.createAdapter()

    /**
     * Ignores its argument and returns the single adapter made at construction.
     */
    override fun getAdapter(data: Nothing?): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = concreteAdapter

    override fun onStart() {
        super.onStart()
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            /**
             * Use network state manager to refresh data after network recovery
             */
            refreshData(networkStateManager)
        }

        dataScope.launch {
            getViewState(networkStateManager).collect { response: Response<VIEW_STATE> ->
                when (response) {
                    /**
                     * By default every Data state update creates adapter items and submits them
                     */
                    is Response.Data -> {
                        val dataList = adapterFactory.createDataList(response.requireData())
                        // The item list is built before switching, so only submitList runs on the
                        // main dispatcher.
                        withContext(dispatchers.main) {
                            concreteAdapter.submitList(dataList, Runnable {
                                onDataLoaded(dataLoadedCounter++, response.requireData(), dataList)
                            })
                        }
                    }
                    /**
                     * By default every NoNewData state update triggers adding fake item to ListAdapter
                     */
                    is Response.NoNewData -> {
                        withContext(dispatchers.main) {
                            // Replaces whatever list was shown with one fake item, so an earlier
                            // Data list is cleared.
                            concreteAdapter.submitList(listOf(FakeItemAdapterComponent.FAKE_ITEM))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
