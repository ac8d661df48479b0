/*
 * Builds the view state for a pre-match odds widget by joining two repository streams: the odds
 * for an event and the duel common model for the same event. Both cached streams and the refresh
 * path attach network interceptors under one lock tag, each with its own state key. The injected
 * state manager gets a refresh callback that re-requests both streams with Fresh requests.
 * getViewState pairs the latest data from each stream and merges the pair with the state manager's
 * state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.PreMatchOddsKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class PreMatchOddsViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EmptyStateManager,
) : ViewModel(), WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>,
    EmptyStateManager.State, EmptyStateManager> {

    /**
     * The injected constructor ignores the scope argument and builds the EmptyStateManager from
     * the refresh callback alone; the primary constructor keeps the factory open for other wiring.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle,
    ) : this(
        repositoryProvider,
        saveState,
        { _, refresh -> EmptyStateManager(refresh) }
    )

    /**
     * Both arguments must be present in the saved state when the view model is created; a missing
     * one throws during construction, before any stream is set up.
     */
    internal val eventId: String = saveState["ARG_EVENT_ID"] ?: throw RuntimeException("Event id must be set!!!")
    internal val sportId: Int = saveState["ARG_SPORT_ID"] ?: throw RuntimeException("Sport id must be set!!!")
    private val duelKey = DuelKey(eventId)
    private val preMatchOddsKey = PreMatchOddsKey(sportId, eventId)
    /**
     * Shared by both streams, so the two network states are tracked under one tag and told apart
     * by the companion keys.
     */
    internal val networkStateLockTag = "pre-match-odds-$eventId-$sportId"

    /**
     * Built after eventId, sportId and the keys, because the refresh callback reads them when it
     * runs.
     */
    override val stateManager: EmptyStateManager = stateManagerFactory(
        viewModelScope,
        ::refreshPreMatchOdds
    )

    private fun getDuelCommonFlow(manager: NetworkStateManager) =
        repositoryProvider.detailRepository.duelCommon.stream(
            RepositoryRequest.Cached(duelKey, false)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY)
        )

    private fun getPreMatchOddsFlow(manager: NetworkStateManager) =
        repositoryProvider.detailDuelWidgetRepository.preMatchOdds.stream(
            RepositoryRequest.Cached(preMatchOddsKey, false)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, PRE_MATCH_ODDS_NETWORK_STATE_KEY)
        )

    /**
     * Runs the odds request first, then the duel common request, each with a Fresh request and the
     * same tag and key as its cached flow. Both results from getDataOrNull are discarded.
     */
    private suspend fun refreshPreMatchOdds(manager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.preMatchOdds.stream(
            RepositoryRequest.Fresh(preMatchOddsKey)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, PRE_MATCH_ODDS_NETWORK_STATE_KEY)
        ).getDataOrNull()

        repositoryProvider.detailRepository.duelCommon.stream(
            RepositoryRequest.Fresh(duelKey)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY)
        ).getDataOrNull()
    }

    /**
     * combine emits nothing until both filtered flows have produced data; after that, each new
     * item from either flow is paired with the latest item from the other. Non-data responses
     * never reach the pair. Every pair is marked with ResponseOrigin.Fetcher, whatever origin its
     * parts had.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) =
        getPreMatchOddsFlow(networkStateManager).filterIsInstance<Response.Data<EventSummaryOdds>>()
            .combine(getDuelCommonFlow(networkStateManager).filterIsInstance<Response.Data<DuelDetailCommonModel>>()) { odds, common ->
                Response.Data(Pair(odds.requireData(), common.requireData()), ResponseOrigin.Fetcher)
            }.combineWithState(stateManager.state)

    /**
     * State keys that tell the two streams apart under the shared lock tag.
     */
    companion object {
        const val DUEL_COMMON_STATE_KEY = "pre_match_odds_duel_common_state_key"
        const val PRE_MATCH_ODDS_NETWORK_STATE_KEY = "pre_match_odds"
    }
}
