/*
 * Connects a ViewStateProvider that already emits Response values to the WidgetPresenter base
 * class, so its flow is returned without mapping. Refresh requests go to a caller-supplied
 * callback, and list building is delegated to the given AdapterFactory, with each list passed
 * through whenEmptyAddFakeEmptyItem.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.whenEmptyAddFakeEmptyItem
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow

class SimpleWidgetPresenter<VIEW_STATE : Any>(
    private val viewStateProvider: ViewStateProvider<Response<VIEW_STATE>, *>,
    private val onRefresh: (networkStateManager: NetworkStateManager, scope: CoroutineScope) -> Unit,
    adapterFactory: AdapterFactory<VIEW_STATE>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
) : WidgetPresenter<VIEW_STATE>(
    WrappedAdapterFactory(adapterFactory), networkStateManager, lifecycleOwner, dispatchers
) {

    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<VIEW_STATE>> {
        // Blocks the provider hands to this lambda are launched in dataScope rather than in a
        // scope of the provider's own.
        return viewStateProvider.getViewState(networkStateManager, {
            dataScope.launch(block = it)
        })
    }

    override fun refreshData(networkStateManager: NetworkStateManager) {
        // dataScope is handed to the callback, so refresh work runs in the same scope as the
        // view-state work.
        onRefresh(networkStateManager, dataScope)
    }

    /**
     * Kotlin delegation forwards every AdapterFactory member to wrapped except createDataList,
     * which is the only one overridden here.
     */
    private class WrappedAdapterFactory<VIEW_STATE>(
        private val wrapped: AdapterFactory<VIEW_STATE>
    ) : AdapterFactory<VIEW_STATE> by wrapped {

        override fun createDataList(data: VIEW_STATE): List<AdapterItem<*>> {
            // The result of the wrapped factory is passed through whenEmptyAddFakeEmptyItem before
            // it is returned.
            return wrapped.createDataList(data).whenEmptyAddFakeEmptyItem()
        }

    }
}
