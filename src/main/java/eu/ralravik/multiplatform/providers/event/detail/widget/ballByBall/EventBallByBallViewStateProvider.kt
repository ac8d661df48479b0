/*
 * Supplies the ball-by-ball widget's view state for one event as a view model. It streams
 * BallByBall data for the event's DuelKey and hands that stream, the state manager's tab state and
 * the factory to createViewState. The state manager is given refreshData, which requests fresh
 * data under the same lock tag and key as the main stream. Tab events from the UI arrive through
 * changeState and go straight to the state manager.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState.StateLock
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.BallByBall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class EventBallByBallViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val ballByBallViewStateFactory: ViewStateFactory<BallByBall, TabsStateManager.State, EventBallByBallViewState> =
        EventBallByBallViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> =
        { viewModelScope, refreshData ->
            TabsStateManager(saveStateWrapper, viewModelScope, refreshData)
        }
) : ViewModel(), ViewStateProvider<Response<EventBallByBallViewState>, TabsStateManager.ViewEvent> {

    // Read once at construction under the key ARG_EVENT_ID; both the data key and the lock tag
    // derive from it.
    val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")
    private val dataKey = DuelKey(eventId)
    // Uses the runtime class name, so a subclass of this open class gets its own tag, e.g.
    // EventBallByBallViewStateProvider-123 for event 123.
    override val networkStateLockTag = "${this::class.simpleName}-$eventId"
    // Declared after dataKey and networkStateLockTag because the factory receives refreshData,
    // which reads both, and initializers run in declaration order.
    private val stateManager: StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> =
        stateManagerFactory(viewModelScope, ::refreshData)


    // Requests a fresh value for dataKey through the default interceptors under the main state
    // key; the returned data is not kept.
    private suspend fun refreshData(manager: NetworkStateManager) {
        this.repositoryProvider.detailDuelWidgetRepository.ballByBall
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(manager, StateLock(networkStateLockTag, EVENT_BALL_BY_BALL_NETWORK_STATE_KEY))
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<EventBallByBallViewState>> = (repositoryProvider.detailDuelWidgetRepository.ballByBall.signedStream(
            dataKey,
            refreshLauncher,
            {
                // The main stream's default interceptors use the ball-by-ball key, the same one
                // refreshData uses.
                it.addDefaultNetworkInterceptors(
                    networkStateManager,
                    StateLock(
                        networkStateLockTag,
                        EVENT_BALL_BY_BALL_NETWORK_STATE_KEY
                    )
                )
            },
            {
                // The signs stream gets only an error interceptor, under its own key, so its state
                // stays apart from the main data's.
                it.errorInterceptor(
                    networkStateManager,
                    StateLock(
                        networkStateLockTag,
                        SIGNS_NETWORK_STATE_KEY
                    ),
                    3
                )
            }
        )).createViewState(stateManager.state, ballByBallViewStateFactory)

    override fun changeState(event: TabsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        const val EVENT_BALL_BY_BALL_NETWORK_STATE_KEY = "event_ball_by_ball"
        const val SIGNS_NETWORK_STATE_KEY = "ball_by_ball_signs_state_key"

        fun createInstance(saveStateWrapper: SaveStateWrapper, repositoryProvider: WidgetRepositoryProvider) =
            EventBallByBallViewStateProvider(
                saveStateWrapper,
                repositoryProvider
            )
    }
}
