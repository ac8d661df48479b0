/*
 * Builds the match-streaming widget view state for one duel event. getViewState hands a job to the
 * refresh launcher that collects the cached duel-common feed. On each data emission the job
 * cancels any running broadcast collection. If the validator allows streaming info, it starts
 * collecting the cached broadcast feed into a replaying shared flow; otherwise it emits NoNewData.
 * The shared flow is combined with the state manager's state through the view-state factory, and
 * refreshes go through the state manager into refreshCommonFeed.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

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
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The primary constructor lets tests inject a state manager factory and validator; by default it
 * wraps refreshCommonFeed in an EmptyStateManager and builds the validator from the geo-IP
 * validator.
 */
open class DuelMatchStreamingComponentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val broadcastingEnabled: Boolean,
    private val oddsEnabled: Boolean,
    private val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val matchStreamingComponentsViewStateFactory: ViewStateFactory<MatchStreamingModel, EmptyStateManager.State, MatchStreamingComponentsViewState>,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> =  { refreshData -> EmptyStateManager(refreshData) },
    matchStreamingValidator: MatchStreamingValidator = MatchStreamingValidator(oddsItemsGeoIpValidator),
) : ViewModel(), ViewStateProvider<Response<MatchStreamingComponentsViewState>, EmptyStateManager.ViewEvent> {

    // Assigned in the init block from the constructor parameter of the same name.
    private val matchStreamingValidator: MatchStreamingValidator
    // Read from saved state under ARG_EVENT_ID; it feeds dataKey, the refresh key and the lock
    // tag, so it must be present before any other field initialises.
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")

    private val dataKey = DuelKey(eventId)
    // The lambda runs only when the state manager triggers a refresh, not during construction.
    private val stateManager = stateManagerFactory { refreshCommonFeed(it) }
    // Uses the runtime class name, so subclasses get their own tag; for event "abc" in this class
    // it is "DuelMatchStreamingComponentsViewStateProvider-abc".
    override val networkStateLockTag = "${this::class.simpleName}-$eventId"

    init {
        this.matchStreamingValidator = matchStreamingValidator
    }

    /**
     * Constructor with the default state manager factory and the default matchStreamingValidator
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
        broadcastingEnabled: Boolean,
        oddsEnabled: Boolean,
        oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
        matchStreamingComponentsViewStateFactory: ViewStateFactory<MatchStreamingModel, EmptyStateManager.State, MatchStreamingComponentsViewState>,
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        broadcastingEnabled,
        oddsEnabled,
        oddsItemsGeoIpValidator,
        matchStreamingComponentsViewStateFactory,
        { refreshData -> EmptyStateManager(refreshData) }
    )

    // replays the last emitted model to new collectors
    private val shared = MutableSharedFlow<Response<MatchStreamingModel>>(replay = 1)

    private fun broadcastFeed(
        networkStateManager: NetworkStateManager,
    ): Flow<Response<BroadcastInfo>> {
        // Cached request whose network state is registered under the broadcast key, separate from
        // the duel-common state.
        return repositoryProvider.detailRepository.broadcastInfo.stream(
            RepositoryRequest.Cached(dataKey, false)
        ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag, BROADCAST_STATE_KEY)
        )
    }

    private fun duelCommonFeed(
        networkStateManager: NetworkStateManager,
        dataKey: DuelKey
    ): Flow<Response<DuelDetailCommonModel>> {
        // Uses the dataKey parameter, not the field, though getViewState passes the field.
        return repositoryProvider.detailRepository.duelCommon.stream(
                    RepositoryRequest.Cached(dataKey, false)
                ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY)
        )
    }

    private suspend fun refreshCommonFeed(
        networkStateManager: NetworkStateManager,
    ): DuelDetailCommonModel? {
        // Fresh request registered under the same lock and key as the cached duel-common feed, so
        // a refresh reports into the same network state.
        val response = repositoryProvider.detailRepository.duelCommon.stream(
                RepositoryRequest.Fresh(DuelKey(eventId))
            ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY)
        )
        // The refresh result is whatever getDataOrNull yields from the intercepted stream, or
        // null.
        return response.getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<MatchStreamingComponentsViewState>> {
        refreshLauncher {
            // The supervisor job is a child of the refresh job, so broadcast collectors stop with
            // it, and a failing collector does not cancel the duel-common collection.
            val scope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            // Only data responses pass, and each one cancels the previous broadcast collector
            // first, so at most one broadcast collection runs per duel update.
            duelCommonFeed(networkStateManager, dataKey)
                .filterIsInstance<Response.Data<DuelDetailCommonModel>>()
                .collect { response ->
                    scope.coroutineContext.cancelChildren()
                    // Cannot fail here because the flow was filtered to Response.Data.
                    val duelCommonData = response.requireData()

                    // Decided from the broadcasting flag and the event stage each time duel data
                    // changes, so a stage change can switch the widget between streaming info and
                    // no data.
                    if (matchStreamingValidator.showMatchStreamingInfo(
                            broadcastingEnabled,
                            duelCommonData.eventStageTypeId
                        )
                    ) {
                        // Launched in the child scope so the outer collect keeps receiving duel
                        // updates while broadcasts stream.
                        scope.launch {
                            broadcastFeed(networkStateManager)
                                .filterIsInstance<Response.Data<BroadcastInfo>>()
                                .collect { broadcastingInfoResponse ->

                                    shared.emit(
                                        Response.Data(
                                            MatchStreamingModel(
                                                broadcastingInfoResponse.requireData(),
                                                null,
                                                matchStreamingValidator.isBettingContentEnabled(
                                                    bettingEnabled = duelCommonData.isLive,
                                                    geoEnabled = oddsEnabled
                                                )
                                            ),
                                            broadcastingInfoResponse.origin
                                        )
                                    )
                                }
                        }
                    } else {
                        // Carries the duel response's origin, replacing any earlier model in the
                        // replay cache.
                        shared.emit(Response.NoNewData(response.origin))
                    }
                }
        }

        // Returns at once; data arrives once the launched job emits, and replay 1 gives late
        // collectors the latest model.
        return shared.createViewState(
            stateManager.state,
            matchStreamingComponentsViewStateFactory
        )
    }

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        // Events go straight to the state manager, which may call refreshCommonFeed.
        stateManager.changeState(event)
    }

    // Keys paired with networkStateLockTag to separate the two feeds' network states.
    companion object {
        const val DUEL_COMMON_STATE_KEY = "DUEL_COMMON_STATE_KEY"
        const val BROADCAST_STATE_KEY = "BROADCAST_STATE_KEY"
    }
}
