/*
 * A view model streams the live comments of one sports event and turns them into a view state
 * together with the state manager's state. The event and sport ids come from saved state. The
 * sport id resolves a config whose live-comments type picks which repository stream is read.
 * getViewState subscribes to a signed stream wrapped in network interceptors and hands it, with
 * the manager's state, to the view-state factory. refreshData, passed to the state manager when
 * the view model is built, fetches fresh data under the same network-state lock. View events go
 * straight to the state manager.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.liveComments

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.detail.feedType.LiveCommentsType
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
import eu.ralravik.multiplatform.providers.common.TabsStateManager.State
import eu.ralravik.multiplatform.providers.common.TabsStateManager.ViewEvent
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The collaborators can be swapped, for example in tests. By default the state manager is a
 * TabsStateManager built from the saved state, the view model scope and the refresh callback, and
 * the sport config is resolved from the settings for the sport id.
 */
open class EventLiveCommentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val liveCommentsViewStateFactory: ViewStateFactory<ILiveComments, State, EventLiveCommentsViewState> = EventLiveCommentsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<State, ViewEvent> = { viewModelScope, refreshData -> TabsStateManager(saveStateWrapper, viewModelScope, refreshData)},
    sportConfigFactory: (sportId: Int) -> Config = { ConfigResolver.forSettings(Settings.getForDuel(it)) }
) : ViewModel(), ViewStateProvider<Response<EventLiveCommentsViewState>, ViewEvent> {

    val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")
    // The sport id is stored as a Number and narrowed to Int, so a stored Long or Double is
    // truncated.
    val sportId = saveStateWrapper.get<Number>("ARG_SPORT_ID").toInt()
    private val dataKey = DuelKey(eventId)

    // The tag joins the runtime class name and the event id, so providers for different events, or
    // subclasses, register separate network states.
    override val networkStateLockTag: String = this::class.simpleName + "-" + eventId
    // The state manager receives refreshData as its reload hook.
    private val stateManager: StateManager<State, ViewEvent> = stateManagerFactory(viewModelScope, this::refreshData)
    private val sportConfig = sportConfigFactory(sportId)

    // The when covers both live-comments types without an else branch. Both repository streams
    // share the same key, value and signature types, so callers don't depend on the choice.
    private fun getLiveCommentsFlow(): SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> = when(sportConfig.detail.liveCommentsType) {
        LiveCommentsType.NODE -> repositoryProvider.detailDuelWidgetRepository.liveCommentsNode
        LiveCommentsType.REGULAR -> repositoryProvider.detailDuelWidgetRepository.liveComments
    }

    @Suppress("NAME_SHADOWING")
    internal suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // This uses the same lock tag and key as the data flow in getViewState, so refresh
        // progress and errors show up in the same registered state. The returned data is
        // discarded; the call only runs the fresh request through the interceptors.
        getLiveCommentsFlow()
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
            networkStateManager,
            stateLock = RegisteredState.StateLock(
                    networkStateLockTag, EVENT_LIVE_COMMENTS_NETWORK_STATE_KEY
                ))
            .getDataOrNull()
    }

    // Comment data gets the default interceptors under the comments key. Signature updates get
    // only an error interceptor, under a separate key with propagateAfterAttempts = 3, so their
    // failures stay apart from the comments state.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<EventLiveCommentsViewState>> = (getLiveCommentsFlow().signedStream(
            key = dataKey,
            refreshLauncher = refreshLauncher,
            interceptDataFlow = { dataStream ->
                dataStream.addDefaultNetworkInterceptors(
                    networkStateManager,
                    stateLock = RegisteredState.StateLock(
                        networkStateLockTag, EVENT_LIVE_COMMENTS_NETWORK_STATE_KEY
                    )
                )
            },
            interceptSignsFlow = { signsDataStream ->
                signsDataStream.errorInterceptor(
                    networkStateManager = networkStateManager,
                    stateLock = RegisteredState.StateLock(
                        networkStateLockTag,
                        SIGNS_NETWORK_STATE_KEY
                    ),
                    propagateAfterAttempts = 3
                )
            }
        )).createViewState(stateManager.state, liveCommentsViewStateFactory)

    // The manager's state is the one combined in getViewState, so events such as tab switches
    // reach the produced view state.
    override fun changeState(event: ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        /**
         * Each key is paired with networkStateLockTag to form a state lock.
         */
        const val EVENT_LIVE_COMMENTS_NETWORK_STATE_KEY = "event_live_comments"
        const val SIGNS_NETWORK_STATE_KEY = "live_comments_signs_state_key"
        /**
         * Builds a provider that uses the default factories and state manager.
         */
        fun createInstance(saveStateWrapper: SaveStateWrapper, repositoryProvider: WidgetRepositoryProvider): EventLiveCommentsViewStateProvider = EventLiveCommentsViewStateProvider(
            saveStateWrapper, repositoryProvider
        )
    }
}
