/*
 * ViewModel that exposes the head-to-head widget's view state as a Flow of Responses for one
 * event. getViewState combines the cached H2H stream, the cached duel base stream and the state
 * manager's state, and passes them through the view state factory. The state manager is given
 * refreshEventH2H, which requests fresh H2H data under the same network state lock. User view
 * events go straight to the state manager through changeState.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2HComponents

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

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

internal open class EventH2HComponentsViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val eventH2HViewStateFactory: ViewStateFactory<Pair<EventH2H, DetailBaseModel>, EventH2HComponentsStateManager.State, EventH2HComponentsViewState>,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit,
    ) -> StateManager<EventH2HComponentsStateManager.State, EventH2HComponentsStateManager.ViewEvent>,
) : ViewModel(),
    ViewStateProvider<Response<EventH2HComponentsViewState>, EventH2HComponentsStateManager.ViewEvent> {

    /**
     * Read from saved state at construction, and the cast throws if the entry is missing or is not
     * a String.
     */
    val eventId = saveStateWrapper.get("ARG_EVENT_ID") as String
    /**
     * Created during construction with viewModelScope, so the state manager lives as long as this
     * ViewModel. It gets a reference to refreshEventH2H to call when a refresh is needed.
     */
    private val stateManager = stateManagerFactory.invoke(viewModelScope, ::refreshEventH2H)
    /**
     * One key serves the fresh H2H request and both cached streams, so they all address the same
     * event.
     */
    private val dataKey = DuelKey(eventId)

    /**
     * Builds the default factory from imageUrl and a state manager that shares this provider's
     * saveStateWrapper.
     */
    internal constructor(
        saveStateWrapper: SaveStateWrapper,
        imageUrl: String,
        repositoryProvider: WidgetRepositoryProvider,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        eventH2HViewStateFactory = EventH2HComponentsViewStateFactory(imageUrl),
        stateManagerFactory = { scope, refresh -> EventH2HComponentsStateManager(saveStateWrapper, scope, refresh) },
    )

    /**
     * Including the event id gives each event's widget its own lock tag. Both H2H streams register
     * under this tag and EVENT_H2H_NETWORK_STATE_KEY, so they report into the same network state
     * entry.
     */
    override val networkStateLockTag = "${this::class.simpleName}-${eventId}"

    companion object {
        const val EVENT_H2H_NETWORK_STATE_KEY = "event_h2h_state_key"
    }

    /**
     * Streams a Fresh request and discards the returned value, so the call matters only for the
     * fetch and the network state updates made by the interceptors.
     */
    private suspend fun refreshEventH2H(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.eventH2H
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(
                    tag = networkStateLockTag,
                    key = EVENT_H2H_NETWORK_STATE_KEY,
                ),
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<EventH2HComponentsViewState>> {
        // No network interceptors are attached to the base model stream, so only the H2H stream
        // takes part in the network state lock.
        val baseModelRepo = repositoryProvider.detailRepository.duelBase
            .stream(RepositoryRequest.Cached(dataKey, false))

        val h2hRepo = repositoryProvider.detailDuelWidgetRepository.eventH2H
            .stream(RepositoryRequest.Cached(dataKey, false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(
                    tag = networkStateLockTag,
                    key = EVENT_H2H_NETWORK_STATE_KEY,
                ),
            )

        // The H2H stream is the receiver, and the base model and tab and expansion state are
        // combined into the factory's Pair and State inputs.
        return h2hRepo.createViewState(baseModelRepo, stateManager.state, eventH2HViewStateFactory)
    }

    /**
     * Forwards view events such as tab changes or footer taps, and new state then reaches
     * getViewState through stateManager.state.
     */
    override fun changeState(event: EventH2HComponentsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}
