/*
 * Builds the view state for a duel's event summary widget from a repository data stream. On
 * construction it reads the event and sport ids from the saved state, resolves the sport config
 * and creates a state manager that receives refreshData as its refresh callback. getViewState
 * picks the results or incidents stream by config, adds network-state interceptors locked per
 * event, keeps only data responses and merges them with the state manager's state through the
 * view-state factory. changeState sends UI events to that same state manager.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryMatchHistory

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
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
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Only saveStateWrapper and repositoryProvider are required; sportConfigFactory turns a sport id
 * into a Config through the duel settings for that sport.
 */
open class SummaryMatchInfoViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val viewStateFactory: ViewStateFactory<EventSummaryResults, EmptyStateManager.State, SummaryMatchInfoViewState> = SummaryMatchInfoViewStateFactory(),
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> = { EmptyStateManager(it) },
    sportConfigFactory: (sportId: Int) -> Config = { ConfigResolver.forSettings(Settings.getForDuel(it)) },
) : ViewModel(), ViewStateProvider<Response<SummaryMatchInfoViewState>, EmptyStateManager.ViewEvent> {

    companion object {
        /**
         * Both keys share one lock tag, so these two keys keep the data stream's network state
         * apart from the signs stream's.
         */
        const val MATCH_HISTORY_NETWORK_STATE_KEY: String = "match_history_key"
        const val MATCH_HISTORY_SIGNS_NETWORK_STATE_KEY: String = "match_history_signs_state_key"

        /**
         * Builds an instance with the default view-state factory, state manager and config
         * resolver.
         */
        @Suppress("UNUSED")
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider,
        ): SummaryMatchInfoViewStateProvider = SummaryMatchInfoViewStateProvider(
            saveStateWrapper, repositoryProvider
        )
    }

    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")
    // Any stored Number is narrowed to Int, so 5L becomes 5; a value that is not a Number throws
    // ClassCastException.
    val sportId: Int = (saveStateWrapper.get("ARG_SPORT_ID") as Number).toInt()

    // The signed stream and the fresh refresh in refreshData both use this key.
    private val dataKey = DuelKey(eventId)

    // With eventId "123" the tag is "SummaryMatchInfoViewStateProvider-123", so providers for
    // different events get different tags; a subclass gets its own class name in the tag.
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"

    private val stateManager: StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> =
        stateManagerFactory(::refreshData)

    private val config: Config = sportConfigFactory(sportId)

    private fun getEventSummaryFlow(): SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
        return when {
            // Only a results summary type uses the table results stream; every other type uses the
            // incidents stream.
            config.detail.summaryType.isResults() -> repositoryProvider.detailDuelWidgetRepository.eventSummaryTableResults
            else -> repositoryProvider.detailDuelWidgetRepository.eventSummaryIncidents
        }
    }

    private fun getEventSummaryFlow(
        networkStateManager: NetworkStateManager,
        loadDataLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response.Data<EventSummaryResults>> {
        // The data flow gets the default interceptors, but the signs flow gets only an error
        // interceptor under its own key.
        return getEventSummaryFlow()
            .signedStream(
                key = dataKey,
                refreshLauncher = loadDataLauncher,
                interceptDataFlow = {
                    it.addDefaultNetworkInterceptors(
                        networkStateManager = networkStateManager,
                        stateLock = RegisteredState.StateLock(
                            tag = networkStateLockTag,
                            key = MATCH_HISTORY_NETWORK_STATE_KEY,
                        )
                    )
                },
                interceptSignsFlow = {
                    it.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(
                            tag = networkStateLockTag,
                            key = MATCH_HISTORY_SIGNS_NETWORK_STATE_KEY,
                        ),
                        3
                    )
                }
            )
            .filterIsInstance()
    }

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Asks for fresh data with the same key and lock as the main stream, so its network state
        // is reported under MATCH_HISTORY_NETWORK_STATE_KEY; the value from getDataOrNull is not
        // used.
        getEventSummaryFlow().stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager = networkStateManager,
                stateLock = RegisteredState.StateLock(
                    tag = networkStateLockTag,
                    key = MATCH_HISTORY_NETWORK_STATE_KEY,
                )
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<SummaryMatchInfoViewState>> = (getEventSummaryFlow(networkStateManager, refreshLauncher)).createViewState(stateManager.state, viewStateFactory)

    override fun changeState(event: EmptyStateManager.ViewEvent) = stateManager.changeState(event)
}
