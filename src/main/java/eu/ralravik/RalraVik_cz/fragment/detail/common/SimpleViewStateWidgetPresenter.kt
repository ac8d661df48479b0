/*
 * Connects a WidgetViewModel to the WidgetPresenter base class. The view model's ViewState flow is
 * mapped into Response values, refresh requests go to a callback supplied by the caller, and list
 * building is delegated to the given adapter factory. The wrapper factory adds one change: each
 * data list passes through whenEmptyAddFakeEmptyItem.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.whenEmptyAddFakeEmptyItem
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SimpleViewStateWidgetPresenter<MODEL : Any, STATE>(
    private val vm: WidgetViewModel<MODEL, STATE, *>,
    private val onRefresh: (networkStateManager: NetworkStateManager, scope: CoroutineScope) -> Unit,
    adapterFactory: ViewStateAdapterFactory<MODEL, STATE>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers
) : WidgetPresenter<ViewState<MODEL, STATE>>(
    WrappedAdapterFactory(adapterFactory), networkStateManager, lifecycleOwner, dispatchers
) {

    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<MODEL, STATE>>> {
        // The lambda receives a block from the view model and launches it in dataScope, so that
        // coroutine runs in the presenter's scope. wrapToResponse then converts each emitted
        // ViewState into the Response type the base class expects.
        return vm.getViewState(networkStateManager, {
            dataScope.launch(block = it)
        }).map { it.wrapToResponse() }
    }

    override fun refreshData(networkStateManager: NetworkStateManager) {
        // The presenter holds no refresh logic; dataScope is passed so the callback can launch its
        // work in that same scope.
        onRefresh(networkStateManager, dataScope)
    }

    /**
     * Through the `by wrapped` delegation, every ViewStateAdapterFactory member is forwarded to
     * wrapped except createDataList, which is overridden below.
     */
    private class WrappedAdapterFactory<MODEL : Any, STATE>(
        private val wrapped: ViewStateAdapterFactory<MODEL, STATE>
    ) : ViewStateAdapterFactory<MODEL, STATE> by wrapped {

        override fun createDataList(viewState: ViewState<MODEL, STATE>): List<AdapterItem<*>> {
            // The wrapped factory's list is used as built, then passed through
            // whenEmptyAddFakeEmptyItem before the presenter receives it.
            return wrapped.createDataList(viewState).whenEmptyAddFakeEmptyItem()
        }

    }
}
