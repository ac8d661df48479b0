/*
 * Supplies the lineups widget with a view-state flow for one event, whose ID is read from saved
 * state when the ViewModel is built. Construction passes viewModelScope and refreshLineups to a
 * factory that builds the state manager, so that manager can start a fresh load later.
 * getViewState takes the repository's signed lineup stream and combines it with the state
 * manager's state. Both the refresh path and the view-state path register network status under the
 * same lock tag, so their states land in shared registered slots.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventLineupsViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    savedState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EventLineupsStateManager
) : ViewModel(), WidgetViewModel<LineupModel, EventLineupsStateManager.LineupFieldState, EventLineupsStateManager> {

    /**
     * A missing argument throws during construction, so no instance exists without an event ID.
     */
    val eventId: String = savedState.get<String>("ARG_EVENT_ID")
        ?: throw IllegalArgumentException("Event ID argument can not be null")
    val sportId: Int = savedState.get<Int>("ARG_SPORT_ID")
        ?: throw IllegalArgumentException("Sport ID argument can not be null")

    /**
     * Derived from the event ID: an eventId of "42" gives "event-lineups-42". It is built before
     * stateManager, so refreshLineups never sees it uninitialised.
     */
    internal val networkStateLockTag = "event-lineups-$eventId"

    /**
     * Property initialisers run in order, so eventId and the lock tag already hold values when the
     * factory receives this::refreshLineups.
     */
    override val stateManager: EventLineupsStateManager =
        stateManagerFactory(viewModelScope, this::refreshLineups)

    /**
     * Builds the state manager from the saved state.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle
    ) : this(
        repositoryProvider,
        saveState,
        { scope, refreshLaunch -> EventLineupsStateManager(saveState, scope, refreshLaunch) }
    )

    /**
     * Requests a Fresh load for the event and routes its network status to the lineup state key.
     * getDataOrNull awaits the result, but the value is discarded; the call exists to load the
     * repository and update network state.
     */
    private suspend fun refreshLineups(networkStateManager: NetworkStateManager) {
        // Triggers a fresh load on repository level
        repositoryProvider.detailDuelWidgetRepository
            .lineups.stream(RepositoryRequest.Fresh(DuelKey(eventId)))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, LINEUP_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    /**
     * signedStream gets two transforms. The first adds the default interceptors under the lineup
     * key, and the second adds only an error interceptor under the signs key, with 3 passed
     * through. Every emission is then combined with stateManager.state into a ViewState.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<LineupModel, EventLineupsStateManager.LineupFieldState>> =
        repositoryProvider.detailDuelWidgetRepository
            .lineups
            .signedStream(
                DuelKey(eventId),
                refreshLauncher,
                { lineupStream ->
                    lineupStream
                        .addDefaultNetworkInterceptors(
                            networkStateManager,
                            RegisteredState.StateLock(networkStateLockTag, LINEUP_NETWORK_STATE_KEY)
                        )
                },
                { lineupStream ->
                    lineupStream
                        .errorInterceptor(
                            networkStateManager,
                            RegisteredState.StateLock(networkStateLockTag, SIGNS_NETWORK_STATE_KEY),
                            3
                        )
                }
            ).combineWithState(stateManager.state)

    companion object {
        const val ARG_ACTUAL_TAB = "arg_actual_tab"

        // Both keys share one lock tag but stay separate, so lineup and signs errors are tracked
        // independently.
        const val LINEUP_NETWORK_STATE_KEY = "lineup_state_key"
        const val SIGNS_NETWORK_STATE_KEY = "lineup_signs_state_key"
    }
}
