/*
 * Supplies the event head-to-head widget as a flow of view states. The cached H2H stream and the
 * cached duel base model are combined into pairs, and each pair is rendered by the factory
 * together with the state manager's current state. Both streams share one duel key built from the
 * event id in the saved state. Network state for H2H loading is reported under a lock tag tied to
 * this class and event. Refreshes run through the state manager, which calls back into a fresh H2H
 * fetch.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H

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
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.EventH2H
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

open class EventH2HViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val eventH2HViewStateFactory: ViewStateFactory<Pair<EventH2H, DetailBaseModel>, EventH2HStateManager.State, EventH2HViewState> = EventH2HViewStateFactory(),
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit
    ) -> StateManager<EventH2HStateManager.State, EventH2HStateManager.ViewEvent> = { viewModelScope, refreshData ->
        EventH2HStateManager(
            saveStateWrapper,
            viewModelScope,
            refreshData
        )
    }
): ViewModel(),
    ViewStateProvider<Response<EventH2HViewState>, EventH2HStateManager.ViewEvent> {
    // Both arguments are read with unchecked casts, so construction throws if either is missing or
    // of another type.
    val eventId = saveStateWrapper["ARG_EVENT_ID"] as String
    val sportId = saveStateWrapper["ARG_SPORT_ID"] as Int
    // The state manager gets the fresh-fetch function, so refreshes it starts reuse the same key
    // and network-state lock.
    private val stateManager = stateManagerFactory(viewModelScope,::refreshEventH2H)
    private val dataKey = DuelKey(eventId)
    // Built from the runtime class name, so a subclass gets its own tag for the same event.
    override val networkStateLockTag = "${this::class.simpleName}-${eventId}"

    // Unlike the H2H stream, this one has no network interceptors, so loading or errors of the
    // base model do not show in the widget's network state. Only data responses pass.
    private fun getBaseModelFlow(): Flow<Response.Data<DetailBaseModel>> = repositoryProvider.detailRepository.duelBase
        .stream(RepositoryRequest.Cached(dataKey, false))
        .filterIsInstance<Response.Data<DetailBaseModel>>()
    // The cached H2H stream reports its loading state under this provider's lock tag and the H2H
    // key. Only data responses pass on to the view state.
    private fun getEventH2HFlow(networkStateManager: NetworkStateManager): Flow<Response.Data<EventH2H>> = repositoryProvider.detailDuelWidgetRepository.eventH2H
        .stream(RepositoryRequest.Cached(dataKey, false)).addDefaultNetworkInterceptors(
            networkStateManager, RegisteredState.StateLock(networkStateLockTag, EVENT_H2H_NETWORK_STATE_KEY)
        )
        .filterIsInstance<Response.Data<EventH2H>>()

    // Forces a network fetch of the H2H data. The returned data is discarded; fresh results reach
    // the view through the cached stream in getEventH2HFlow.
    private suspend fun refreshEventH2H(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.eventH2H
            .stream(RepositoryRequest.Fresh(dataKey)).addDefaultNetworkInterceptors(
                networkStateManager, RegisteredState.StateLock(networkStateLockTag, EVENT_H2H_NETWORK_STATE_KEY)
            ).getDataOrNull()
    }


    // combine emits only after both streams have produced a data response, then again on every new
    // value from either. The origin is taken from the H2H response.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<EventH2HViewState>> = getEventH2HFlow(networkStateManager).combine(getBaseModelFlow()) { data, response ->
        Response.Data(
            data.requireData() to response.requireData(),
            data.origin
        )
    }
        .createViewState(stateManager.state, eventH2HViewStateFactory)

    // All UI events go to the state manager, whose state flow then re-renders the view through
    // createViewState.
    override fun changeState(event: EventH2HStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        const val EVENT_H2H_NETWORK_STATE_KEY = "event_h2h_state_key"
        /**
         * Uses the default factory and the default state manager built from the same saved state.
         */
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider
        ): EventH2HViewStateProvider {
            return EventH2HViewStateProvider(
                saveStateWrapper,
                repositoryProvider
            )
        }
    }
}
