/*
 * Exposes the odds for one event as a stream of view states, and lets the UI refresh them or
 * switch tabs. The event id read from saved state keys two requests: the cached stream read by
 * getViewState and the fresh request made by refreshData. Both attach the same network-state lock,
 * so their loading and error states share one registration. Tab selection is held by the state
 * manager, and the view-state factory combines its state with each odds response.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventOddsComponents

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.EventOdds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The primary constructor takes the view-state factory and a state-manager builder directly. The
 * public constructor below fills both with defaults.
 */
class EventOddsComponentsViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val oddsViewStateFactory: ViewStateFactory<EventOdds, TabsStateManager.State, EventOddsComponentsViewState>,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent>
) : ViewModel(), ViewStateProvider<Response<EventOddsComponentsViewState>, TabsStateManager.ViewEvent> {

    /**
     * Throws during construction if the saved state has no event id or holds a value that is not a
     * String.
     */
    val eventId = saveStateWrapper.get("ARG_EVENT_ID") as String
    /**
     * Any Number is accepted and truncated by toInt, so a stored Long 7 or a Double 7.9 both
     * become 7.
     */
    val sportId = (saveStateWrapper.get("ARG_SPORT_ID") as Number).toInt()
    /**
     * The builder receives the view model scope and a reference to refreshData as the suspend
     * callback that takes a NetworkStateManager.
     */
    private val stateManager: StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> = stateManagerFactory(
        viewModelScope,
        ::refreshData
    )

    private val dataKey = DuelKey(eventId)
    /**
     * For event id "123" this is "EventOddsComponentsViewStateProvider-123", which keeps the locks
     * of different events apart.
     */
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"

    /**
     * Builds the default factory from the bookmaker image URL, odds format and notice texts, plus
     * a TabsStateManager that reads the same saved state.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
        baseImageBookmakerUrl: String,
        oddsFormat: String,
        gambleResponsiblyText: String,
        adsNoticeText: String
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        EventOddsComponentsViewStateFactory(
            baseImageBookmakerUrl,
            oddsFormat,
            gambleResponsiblyText,
            adsNoticeText
        ),
        { viewModelScope, refreshData -> TabsStateManager(saveStateWrapper, viewModelScope, refreshData) }
    )

    /**
     * Issues a Fresh request, not the Cached one used by getViewState. Its network states go
     * through the same lock tag and key as getViewState.
     */
    internal suspend fun refreshData(networkStateManager: NetworkStateManager) {
        val response = getEventOddsStream()
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, ODDS_NETWORK_STATE_KEY)
            )
        response.getDataOrNull()
    }

    /**
     * Streams the cached odds for the event through the network interceptors. createViewState then
     * pairs each response with the current tab state using oddsViewStateFactory.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<EventOddsComponentsViewState>> =
        repositoryProvider.detailDuelWidgetRepository
            .eventOdds
            .stream(RepositoryRequest.Cached(dataKey, false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, ODDS_NETWORK_STATE_KEY)
            )
            .createViewState(stateManager.state, oddsViewStateFactory)

    /**
     * Tab events go only to the state manager; the new tab state reaches the UI through
     * stateManager.state, which getViewState combines with the odds.
     */
    override fun changeState(event: TabsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    private fun getEventOddsStream(): DataStream<DuelKey, EventOdds> {
        return repositoryProvider.detailDuelWidgetRepository.eventOdds
    }

    companion object {
        /**
         * Second part of the network-state lock shared by refreshData and getViewState.
         */
        const val ODDS_NETWORK_STATE_KEY: String = "odds_state_key"
    }
}
