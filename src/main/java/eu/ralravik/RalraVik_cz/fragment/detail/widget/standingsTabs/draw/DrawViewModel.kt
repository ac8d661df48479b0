/*
 * Reads tournament, stage, sport and optional event ids from saved state and serves a draw widget
 * built from them. getViewState combines the standings repository's draw stream with the state
 * manager's selection state. Whenever the selected round index no longer exists in the data, it
 * falls back to the model's default round and event. The state manager is given refreshDraw as its
 * refresh callback, and refreshDraw fetches fresh data. The main and sign streams report to the
 * network state manager under one lock tag, with a separate key for each.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DrawKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DrawViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> DrawStateManager
) :
    ViewModel(),
    WidgetViewModel<DrawModel, DrawStateManager.State, DrawStateManager> {
    /**
     * Receives refreshDraw by reference, so the state manager can start fetches without holding
     * this view model.
     */
    override val stateManager: DrawStateManager = stateManagerFactory.invoke(
        viewModelScope,
        ::refreshDraw
    )
    /**
     * Event id may be absent, and DrawKey and the lock tag accept null.
     */
    internal val eventId: String? = saveState.get<String>("ARG_EVENT_ID")
    /**
     * Each required id throws at construction when missing, so the view model cannot exist without
     * them.
     */
    internal val tournamentId: String = saveState.get<String>(
        "TOURNAMENT_ID"
    )
        ?: throw RuntimeException("Tournament id must be set!!!")
    internal val tournamentStageId: String = saveState.get<String>(
        "TOURNAMENT_STAGE_ID"
    )
        ?: throw RuntimeException("Tournament stage id must be set!!!")
    internal val sportId: Int = saveState.get<Int>("ARG_SPORT_ID")
        ?: throw RuntimeException("Sport id must be set!!!")
    private val drawKey = DrawKey(sportId, tournamentId, tournamentStageId, eventId)

    /**
     * String templates print null as text, so tournament "t1", stage "s1" and no event give
     * "draw-null-t1-s1".
     */
    internal val networkStateLockTag: String = "draw-$eventId-$tournamentId-$tournamentStageId"

    /**
     * Hilt uses this constructor, which builds the DrawStateManager from the same saved state and
     * launches its blocks in viewModelScope. The primary constructor lets callers pass any factory
     * instead.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle
    ) : this(
        repositoryProvider,
        saveState,
        { viewModelScope, refreshDraw ->
            DrawStateManager(
                saveState,
                { block -> viewModelScope.launch(block = block) },
                refreshDraw
            )
        }
    )

    /**
     * Returns the round tab and current events to show. Example: the data has 3 rounds and the
     * stored roundTab is 5, so getOrNull gives null. The result is then the model's default round
     * plus CurrentEvents built from its default event index, null and false. Without data, the
     * stored selection passes through unchanged.
     */
    private fun getDrawModelTabAndCurrentEvents(
        response: Response<DrawModel>,
        state: DrawStateManager.State
    ): Pair<Int, DrawStateManager.CurrentEvents?> =
        if (response.dataOrNull() != null && response.requireData().rounds.getOrNull(state.roundTab) == null) {
            // the round chosen by user does not exists anymore
            val defaultRoundAndEventIndexes = response.requireData().defaultRoundAndEventIndexes
            defaultRoundAndEventIndexes.first to DrawStateManager.CurrentEvents(
                defaultRoundAndEventIndexes.second,
                null,
                false
            )
        } else {
            state.roundTab to state.currentEvents
        }

    /**
     * The returned data is dropped. The call matters for the Fresh fetch and for the network state
     * its interceptors report.
     */
    private suspend fun refreshDraw(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .standingsWidgetRepository
            .drawModel
            .stream(RepositoryRequest.Fresh(drawKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, DRAW_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    /**
     * Either source emitting rebuilds the view state. The unsigned stream gets the default
     * interceptors under DRAW_NETWORK_STATE_KEY. The signed stream gets only an error interceptor
     * under DRAW_SIGNS_NETWORK_STATE_KEY.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend (CoroutineScope) -> Unit) -> Unit
    ): Flow<ViewState<DrawModel, DrawStateManager.State>> =
        combine(
            repositoryProvider.standingsWidgetRepository.drawModel.signedStream(
                drawKey,
                refreshLauncher,
                { noSigned ->
                    noSigned.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, DRAW_NETWORK_STATE_KEY)
                    )
                },
                { signed ->
                    signed.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, DRAW_SIGNS_NETWORK_STATE_KEY),
                        3
                    )
                }
            ),
            stateManager.state
        ) { response, state ->
            getViewState(response, state)
        }

    private fun getViewState(
        response: Response<DrawModel>,
        state: DrawStateManager.State
    ): ViewState<DrawModel, DrawStateManager.State> {
        val (convertedRoundTab, convertedCurrentEvents) =
            getDrawModelTabAndCurrentEvents(response, state)
        // copy leaves the state manager's stored state untouched, so the fallback affects only
        // what is emitted.
        val convertedState = state.copy(
            roundTab = convertedRoundTab,
            currentEvents = convertedCurrentEvents
        )
        return ViewState(response, convertedState)
    }

    /**
     * Both keys share one lock tag, so they tell the draw state and its signs state apart.
     */
    companion object {
        const val DRAW_NETWORK_STATE_KEY = "draw"
        const val DRAW_SIGNS_NETWORK_STATE_KEY = "draw_signs"
    }
}
