/*
 * Supplies the view state of the match information widget for one duel event. The constructor
 * reads the event and sport ids from saved state. The sport config then decides whether the
 * summary comes from the results-table stream or the incidents stream. getViewState subscribes to
 * that signed stream with network-state interceptors, keeps only data responses, and combines them
 * with the state manager's state through the view state factory. The state manager is built with a
 * callback into refreshData, which sends a fresh request for the same key under the same state
 * lock.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation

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
 * The view state factory, state manager factory and sport config factory are parameters with
 * defaults, so other implementations can be passed in while the public constructor keeps the
 * standard ones.
 */
open class MatchInformationComponentsViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val viewStateFactory: ViewStateFactory<EventSummaryResults, EmptyStateManager.State, MatchInformationComponentsViewState> = MatchInformationComponentsViewStateFactory(),
    stateManagerFactory:
        (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> = { EmptyStateManager(it) },
    sportConfigFactory: (Int) -> Config = { ConfigResolver.forSettings(Settings.getForDuel(it)) },
) :
    ViewModel(),
    ViewStateProvider<Response<MatchInformationComponentsViewState>, EmptyStateManager.ViewEvent> {
    // The argument must be present and be a String; otherwise the cast throws while the provider
    // is being built.
    val eventId: String = saveStateWrapper["ARG_EVENT_ID"] as String
    // Any Number is accepted and narrowed with toInt, so a Long or Double argument is truncated.
    val sportId = (saveStateWrapper["ARG_SPORT_ID"] as Number).toInt()
    private val dataKey = DuelKey(eventId)
    // The tag joins the runtime class name and the event id, so two providers for different events
    // register separate network-state locks.
    override val networkStateLockTag = this::class.simpleName + "-" + eventId
    // The state manager is handed a suspend callback that runs refreshData with the manager it
    // supplies. This is the only path by which a refresh reaches the repository.
    private val stateManager = stateManagerFactory { refreshData(it) }
    private val config = sportConfigFactory(sportId)

    // This constructor passes the same defaults as the primary one, so both build the same
    // provider.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
    ) : this(
        saveStateWrapper, repositoryProvider, MatchInformationComponentsViewStateFactory(),
        { EmptyStateManager(it) }, { ConfigResolver.forSettings(Settings.getForDuel(it)) },
    )

    private fun getEventSummaryFlow(): SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
        // A results summary type reads the table results stream; any other type reads the
        // incidents stream. Both streams share the same key and result type.
        return if (config.detail.summaryType.isResults) {
            repositoryProvider.detailDuelWidgetRepository.eventSummaryTableResults
        } else {
            repositoryProvider.detailDuelWidgetRepository.eventSummaryIncidents
        }
    }

    private fun getEventSummaryFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response.Data<EventSummaryResults>> {
        // The first interceptor block adds the default network interceptors under the main state
        // key. The second adds an error interceptor under the separate signs key, so errors from
        // each part are reported under their own lock.
        return getEventSummaryFlow().signedStream(
            dataKey, refreshLauncher,
            { networkInterceptor ->
                networkInterceptor
                    .addDefaultNetworkInterceptors(
                        manager,
                        RegisteredState.StateLock(networkStateLockTag, MATCH_INFORMATION_NETWORK_STATE_KEY)
                    )
            },
            { networkInterceptor ->
                networkInterceptor.errorInterceptor(
                    manager,
                    RegisteredState.StateLock(networkStateLockTag, MATCH_INFORMATION_SIGNS_NETWORK_STATE_KEY),
                    3,
                )
            }
        ).filterIsInstance<Response.Data<EventSummaryResults>>()
    }

    // The request is Fresh for the same key. Its value is discarded, so the call exists for its
    // effect of fetching new data through the same interceptors and lock as the main stream.
    internal suspend fun refreshData(manager: NetworkStateManager) {
        getEventSummaryFlow()
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(networkStateLockTag, MATCH_INFORMATION_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<MatchInformationComponentsViewState>> {
        // Each data emission is combined with the current state of the state manager to produce
        // the view state.
        return (getEventSummaryFlow(networkStateManager, refreshLauncher)).createViewState(stateManager.state, viewStateFactory)
    }

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        const val MATCH_INFORMATION_NETWORK_STATE_KEY = "match_information_key"
        const val MATCH_INFORMATION_SIGNS_NETWORK_STATE_KEY = "match_information_signs_state_key"
    }
}
