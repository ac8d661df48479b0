/*
 * Builds the match-streaming widget's view state for an event without a duel. It follows the
 * cached common detail feed, and when streaming info should be shown it combines broadcast info
 * with optional stage info into a MatchStreamingModel. Each new common model cancels the inner
 * collection started for the previous one, so only the latest model drives output. Results go to a
 * replay-1 shared flow, which is turned into view state together with the state manager's state.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.EventStageType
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
import eu.ralravik.multiplatform.repository.NoDuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf

/**
 * The stateManagerFactory receives refreshCommonFeed, so refreshes the state manager triggers
 * request common data with RepositoryRequest.Fresh instead of the cached request.
 */
open class NoDuelMatchStreamingComponentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val broadcastingEnabled: Boolean,
    private val oddsEnabled: Boolean,
    private val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val matchStreamingComponentsViewStateFactory: ViewStateFactory<MatchStreamingModel, EmptyStateManager.State, MatchStreamingComponentsViewState>,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> = { EmptyStateManager(it) },
    private val matchStreamingValidator: MatchStreamingValidator = MatchStreamingValidator(oddsItemsGeoIpValidator)
) : ViewModel(), ViewStateProvider<Response<MatchStreamingComponentsViewState>, EmptyStateManager.ViewEvent> {

    // Same as the primary constructor with the default EmptyStateManager factory, plus a
    // MatchStreamingValidator built from oddsItemsGeoIpValidator.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
        broadcastingEnabled: Boolean,
        oddsEnabled: Boolean,
        oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
        matchStreamingComponentsViewStateFactory: ViewStateFactory<MatchStreamingModel, EmptyStateManager.State, MatchStreamingComponentsViewState>
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        broadcastingEnabled,
        oddsEnabled,
        oddsItemsGeoIpValidator,
        matchStreamingComponentsViewStateFactory,
        { EmptyStateManager(it) }
    )

    // Event and participant ids are read with get, but the stage id uses getOrNull, so the key may
    // carry a null stage.
    val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")
    val participantId = saveStateWrapper.get<String>("ARG_EVENT_PARTICIPANT_ID")
    val stageId = saveStateWrapper.getOrNull<String?>("ARG_STAGE_ID")

    // Every feed below is requested with this key, including the ones that take a key parameter,
    // since getViewState passes dataKey.
    private val dataKey: NoDuelKey = NoDuelKey(eventId, participantId, stageId)

    private val stateManager = stateManagerFactory.invoke(::refreshCommonFeed)
    // Uses the runtime class name, so a subclass gets its own tag; for event "123" the tag is
    // "NoDuelMatchStreamingComponentsViewStateProvider-123".
    override val networkStateLockTag = this::class.simpleName + "-" + eventId

    // With replay = 1, a collector that subscribes late still receives the most recent model or
    // NoNewData.
    private val shared = MutableSharedFlow<Response<MatchStreamingModel>>(replay = 1)

    internal fun broadcastFeed(manager: NetworkStateManager) = repositoryProvider.detailRepository.broadcastInfo.stream(
        RepositoryRequest.Cached(dataKey, false)
    ).addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(this.networkStateLockTag, BROADCAST_STATE_KEY))

    private fun noDuelCommonFeed(manager: NetworkStateManager, key: NoDuelKey) = repositoryProvider.detailRepository.noDuelCommon.stream(
        RepositoryRequest.Cached(key, false)
    ).addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, NO_DUEL_COMMON_STATE_KEY))

    // Shares NO_DUEL_COMMON_STATE_KEY with noDuelCommonFeed, so a refresh registers under the same
    // network-state lock as the cached stream.
    private suspend fun refreshCommonFeed(manager: NetworkStateManager) =
        repositoryProvider.detailRepository.noDuelCommon.stream(
            RepositoryRequest.Fresh(dataKey)
        ).addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, NO_DUEL_COMMON_STATE_KEY)).getDataOrNull()

    internal fun stageInfoFeed(manager: NetworkStateManager, key: NoDuelKey) = repositoryProvider.detailNoDuelWidgetRepository.noDuelStageInfo.stream(
        RepositoryRequest.Cached(key, false)
    ).addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, STAGE_INFO_STATE_KEY))

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<MatchStreamingComponentsViewState>> {
        // The flow is returned at once; data arrives in shared only after refreshLauncher runs
        // this block.
        refreshLauncher.invoke {
            // Child scope whose jobs are cancelled on every new common model
            val childScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            // Non-data responses are filtered out, so shared changes only when a common model
            // arrives.
            noDuelCommonFeed(networkStateManager, dataKey).filterIsInstance<Response.Data<NoDuelDetailCommonModel>>().collect { response ->
                childScope.coroutineContext.cancelChildren()
                val model = response.requireData()
                // Betting content depends on whether the stage is live and on the oddsEnabled
                // flag.
                val isBettingAllowed = matchStreamingValidator.isBettingContentEnabled(EventStageType.isLive(model.stageType), oddsEnabled)
                if (matchStreamingValidator.showMatchStreamingInfo(broadcastingEnabled, model.stageType)) {
                    // Launched in childScope, so the next common model's cancelChildren stops this
                    // collection. The SupervisorJob keeps a failing child from cancelling the
                    // scope.
                    childScope.launch {
                        val score = broadcastFeed(networkStateManager).filterIsInstance<Response.Data<BroadcastInfo>>()

                        // Without betting, a single NoNewData lets combine still emit (with null
                        // stage info) as soon as broadcast data arrives.
                        val feeds: Flow<Response<StageInfoModel>> = when (isBettingAllowed) {
                            true -> stageInfoFeed(networkStateManager, dataKey)
                            else -> flowOf(Response.NoNewData(response.origin))
                        }

                        // combine waits until both flows have emitted once, then re-emits on every
                        // later value from either flow.
                        score.combine(feeds) { scoreResponse, stageInfoResponse ->
                            scoreResponse.value to stageInfoResponse.dataOrNull()
                        }.collect {
                            // The origin is taken from the common response, not from the broadcast
                            // or stage-info responses.
                            shared.emit(Response.Data(MatchStreamingModel(it.first, it.second, isBettingAllowed), response.origin))
                        }
                    }

                } else {
                    // Streaming info is hidden for this model, so NoNewData replaces any earlier
                    // streaming model in the replay cache.
                    shared.emit(Response.NoNewData(response.origin))
                }

            }
        }
        // The factory builds view state from each shared response together with the state
        // manager's current state.
        return shared.createViewState(stateManager.state, matchStreamingComponentsViewStateFactory)
    }

    override fun changeState(event: EmptyStateManager.ViewEvent) = stateManager.changeState(event)

    companion object {
        // These keys distinguish the three feeds' locks under the same networkStateLockTag.
        const val BROADCAST_STATE_KEY = "BROADCAST_STATE_KEY"
        const val NO_DUEL_COMMON_STATE_KEY = "NO_DUEL_COMMON_STATE_KEY"
        const val STAGE_INFO_STATE_KEY = "STAGE_INFO_STATE_KEY"
    }
}
