/*
 * Turns fall-of-wickets data for one duel into a stream of view states. The repository's signed
 * stream for the duel key is wrapped with network interceptors that report under a lock tag made
 * from the class name and event id. The stream is then combined with the tab state manager's state
 * through the view-state factory. The state manager receives refreshData as its refresh callback.
 * Data and signs flows report under separate state keys.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets

import kotlinx.coroutines.CoroutineScope

/**
 * The default stateManagerFactory captures the same saveStateWrapper, so the TabsStateManager it
 * builds shares this provider's saved state.
 */
open class FallOfWicketsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val fallOfWicketsViewStateFactory: ViewStateFactory<FallOfWickets, TabsStateManager.State, FallOfWicketsViewState> = FallOfWicketsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> = { viewModelScope, refreshData ->
        TabsStateManager(saveStateWrapper, viewModelScope, refreshData)
    }
) : ViewModel(), ViewStateProvider<Response<FallOfWicketsViewState>, TabsStateManager.ViewEvent> {

    companion object {
        /**
         * The two keys keep the data-flow and signs-flow network states apart under one lock tag.
         */
        const val NETWORK_STATE_KEY = "fow_state_key"
        const val SIGNS_STATE_KEY = "fow_signs_state_key"
    }

    // The event id feeds both the repository key and the network lock tag.
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")
    private val dataKey = DuelKey(eventId)

    // refreshData is passed by reference, so the manager can start a fresh fetch with whatever
    // NetworkStateManager it supplies.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)

    // Because the class is open, a subclass gets its own name here; for eventId "abc" this class
    // yields "FallOfWicketsViewStateProvider-abc".
    override val networkStateLockTag: String = this::class.simpleName + "-" + eventId

    // Signs errors go under SIGNS_STATE_KEY, apart from the data flow's loading and error state.
    private fun getSignedStream(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) =
        repositoryProvider.detailDuelWidgetRepository.fallOfWickets
            .signedStream(
                key = dataKey,
                refreshLauncher = refreshLauncher,
                interceptDataFlow = { it.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)) },
                interceptSignsFlow = { it.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, SIGNS_STATE_KEY), 3) })

    // The fetched value is discarded, so the fetch is done only for its effect on the repository
    // and on network state.
    suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.fallOfWickets
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY))
            .getDataOrNull()
    }

    override fun changeState(event: TabsStateManager.ViewEvent) = stateManager.changeState(event)

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) = getSignedStream(networkStateManager, refreshLauncher).createViewState(stateFlow = stateManager.state, viewStateFactory = fallOfWicketsViewStateFactory)
}
