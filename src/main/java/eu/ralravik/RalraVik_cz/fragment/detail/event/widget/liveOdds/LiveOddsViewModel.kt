/*
 * Builds the live odds widget's view state for one event by combining the duel's common model with
 * a signed live odds stream. getViewState starts a job that collects cached common data. Each
 * common emission cancels the previous odds stream and picks a bookmaker. It then either emits an
 * empty view state or launches a new signed odds feed whose data is paired with that common model.
 * Results go into one replaying shared flow, while loading and error states are reported to the
 * NetworkStateManager under StateLocks that share one tag per event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState.StateLock
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.core.ui.networkState.loadingInterceptor
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.EventBookmakerKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignatureProvider
import eu.ralravik.multiplatform.repository.useCase.SignedStreamUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LiveOddsViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EmptyStateManager,
    private val liveOddsBookmakerIdProvider: LiveOddsBookmakerIdProvider,
) : ViewModel(), WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State, EmptyStateManager> {

    /**
     * The three keys keep separate network state entries under the same lock tag: one for the
     * common feed, one for odds data and one for signs.
     */
    companion object {
        const val DUEL_COMMON_STATE_KEY = "live_odds_duel_common_state_key"
        const val LIVE_ODDS_NETWORK_STATE_KEY = "live_odds"
        const val SIGNS_NETWORK_STATE_KEY = "live_odds_signs_state_key"
    }

    /**
     * A missing event argument makes construction fail with a RuntimeException, so every other
     * member can rely on a non-null eventId.
     */
    internal val eventId = saveState.get<String>("ARG_EVENT_ID") ?: throw RuntimeException("Event id must be set!!!")
    /**
     * For an event id "abc" this gives "live-odds-abc", which is shared by every StateLock this
     * class creates.
     */
    internal val networkStateLockTag = "live-odds-$eventId"

    /**
     * This runs during construction, after eventId is set; refreshCommonFeed is only handed over
     * here and is called later by the state manager.
     */
    override val stateManager = stateManagerFactory(viewModelScope, ::refreshCommonFeed)

    /**
     * The constructor Hilt injects (LiveOddsViewModel_Factory). The default factory ignores the
     * scope and only passes the refresh callback.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle,
        liveOddsBookmakerIdProvider: LiveOddsBookmakerIdProvider,
    ) : this(
        repositoryProvider,
        saveState,
        { _, refresh -> EmptyStateManager(refresh) },
        liveOddsBookmakerIdProvider,
    )

    /**
     * Forces a Fresh request for the common model. The returned data is discarded, so the call
     * matters only for its effect on the stream and on network state.
     */
    private suspend fun refreshCommonFeed(networkStateManager: NetworkStateManager) {
        // Uses the same StateLock as commonFeed, so refresh and normal loading report loading and
        // errors through one entry.
        repositoryProvider.detailRepository
            .duelCommon
            .stream(RepositoryRequest.Fresh(DuelKey(eventId)))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY),
            )
            .getDataOrNull()
    }

    /**
     * Unlike refreshCommonFeed, this asks for a Cached request and returns the whole response
     * flow, including non-data responses.
     */
    private fun commonFeed(
        networkStateManager: NetworkStateManager,
    ): Flow<Response<DuelDetailCommonModel>> {
        return repositoryProvider.detailRepository
            .duelCommon
            .stream(RepositoryRequest.Cached(DuelKey(eventId), false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY),
            )
    }

    /**
     * Odds are keyed by event and bookmaker while signs are keyed only by event, so changing the
     * bookmaker needs a new feed rather than a new key on the same one.
     */
    private fun liveOddsFeed(
        networkStateManager: NetworkStateManager,
        widgetRefreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
        bookmakerId: String,
    ): Flow<Response<EventSummaryOdds>> {
        // Odds data gets both loading and error interceptors under the live odds key. Signs get
        // only an error interceptor under their own key, so a signs failure is reported apart from
        // the odds.
        return SignedStreamUseCase.create(
            EventBookmakerKey(eventId, bookmakerId) to repositoryProvider.detailDuelWidgetRepository.liveOdds,
            // The signs model is a SignatureProvider<SignatureType>; the cast only widens the
            // stream's invariant model type.
            DuelKey(eventId) to (repositoryProvider.detailRepository.duelSigns as DataStream<DuelKey, SignatureProvider<SignatureType>>),
            SignatureType.LIVE_ODDS,
            widgetRefreshLauncher,
            interceptDataFlow = { flow ->
                flow.loadingInterceptor(
                    networkStateManager,
                    StateLock(networkStateLockTag, LIVE_ODDS_NETWORK_STATE_KEY),
                ).errorInterceptor(
                    networkStateManager,
                    StateLock(networkStateLockTag, LIVE_ODDS_NETWORK_STATE_KEY),
                )
            },
            interceptSignsFlow = { flow ->
                flow.errorInterceptor(
                    networkStateManager,
                    StateLock(networkStateLockTag, SIGNS_NETWORK_STATE_KEY),
                    3,
                )
            },
        ).signedDataFlow()
    }

    /**
     * With replay = 1, a late collector receives the latest state at once; every call to
     * getViewState returns this same instance.
     */
    private val shared = MutableSharedFlow<ViewState<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State>>(replay = 1)

    /**
     * Each call launches another collection through refreshLauncher, and all of them write into
     * the same shared flow.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<ViewState<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State>> {
        refreshLauncher {
            // The SupervisorJob is a child of the launcher's job, so cancelling the launcher stops
            // the odds feeds. A failing odds child does not cancel this common collection.
            val widgetLaunchJob = CoroutineScope(this.coroutineContext + SupervisorJob(this.coroutineContext.job))

            // Only Data responses pass; loading and error responses are already reported by the
            // interceptors.
            commonFeed(networkStateManager)
                .filterIsInstance<Response.Data<DuelDetailCommonModel>>()
                .collect { duelCommon ->
                    // when the duel model is collected, we need to cancel previous launched feed
                    widgetLaunchJob.coroutineContext.cancelChildren()

                    val liveBookmakerId = liveOddsBookmakerIdProvider.getLiveBookmakerId(duelCommon.requireData())
                    // With no bookmaker, a NoNewData state carrying the common response's origin
                    // is emitted. The earlier cancelChildren ensures no stale odds follow it.
                    if (liveBookmakerId == null) {
                        shared.emit(
                            ViewState(
                                Response.NoNewData(duelCommon.origin),
                                EmptyStateManager.State(),
                            )
                        )
                    } else {
                        // launch new one which is dependent of duel common model
                        widgetLaunchJob.launch {
                            // Each odds emission is paired with the duelCommon captured when this
                            // child was launched, which stays current because a newer common model
                            // cancels this child.
                            liveOddsFeed(networkStateManager, refreshLauncher, liveBookmakerId)
                                .filterIsInstance<Response.Data<EventSummaryOdds>>()
                                .collect { data ->
                                    shared.emit(
                                        ViewState(
                                            Response.Data(
                                                Pair(
                                                    data.requireData(),
                                                    duelCommon.value,
                                                ),
                                                data.origin,
                                            ),
                                            EmptyStateManager.State(),
                                        )
                                    )

                                }
                        }
                    }

                }
        }

        // Returns immediately; states appear only after the launched job starts emitting.
        return shared
    }

}
