/*
 * Builds the event odds widget's view state by combining a cached odds stream from the duel widget
 * repository with the tab selection held by EventOddsStateManager. The event id from the saved
 * state keys both the repository request and the network state lock tag. The state manager gets
 * refreshEventOdds as its refresh callback, and that callback requests fresh data through the same
 * interceptors and lock. Each emission from either source reruns the private getViewState, which
 * reconciles the stored tab indexes with the tabs actually loaded.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatform.repository.model.getActualTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventOddsViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EventOddsStateManager
) : ViewModel(), WidgetViewModel<EventOdds, EventOddsStateManager.State, EventOddsStateManager> {

    /**
     * Hilt uses this constructor. It supplies a factory that builds EventOddsStateManager from the
     * same SavedStateHandle, the ViewModel's scope and the refresh callback.
     */
    @Inject constructor(repositoryProvider: WidgetRepositoryProvider, saveState: SavedStateHandle) : this(
        repositoryProvider,
        saveState,
        { viewModelScope, refreshEventOdds -> EventOddsStateManager(saveState, viewModelScope, refreshEventOdds) }
    )

    companion object {
        const val EVENT_ODDS_NETWORK_STATE_KEY = "event_odds"
    }

    /**
     * Declaration order means this is initialised before eventId and dataKey. refreshEventOdds
     * reads dataKey, so it must not be invoked while the constructor is still running.
     */
    override val stateManager: EventOddsStateManager =
        stateManagerFactory.invoke(viewModelScope, this::refreshEventOdds)

    /**
     * A missing argument throws during construction, so the ViewModel cannot exist without
     * ARG_EVENT_ID or ARG_SPORT_ID in its saved state.
     */
    internal val eventId: String = saveState.get<String>("ARG_EVENT_ID")
        ?: throw RuntimeException("Event id must be set!!!")

    internal val sportId: Int = saveState.get<Int>("ARG_SPORT_ID")
        ?: throw RuntimeException("Sport id must be set!!!")

    private val dataKey = DuelKey(eventId)

    /**
     * The cached stream and the fresh refresh share this tag and the same key, so both register
     * under one lock. For example, event id "abc" gives "event-odds-abc".
     */
    internal val networkStateLockTag = "event-odds-$eventId"

    private suspend fun refreshEventOdds(
        networkStateManager: NetworkStateManager
    ) {
        // The value returned by getDataOrNull is discarded. The call only runs the fresh request
        // through the network interceptors.
        repositoryProvider.detailDuelWidgetRepository
            .eventOdds.stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, EVENT_ODDS_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    /**
     * combine emits nothing until both the odds stream and the state flow have emitted once. After
     * that, it emits again on every new value from either.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<EventOdds, EventOddsStateManager.State>> =
        combine(
            repositoryProvider.detailDuelWidgetRepository
                .eventOdds.stream(RepositoryRequest.Cached(dataKey, false))
                .addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, EVENT_ODDS_NETWORK_STATE_KEY)
                ),
            stateManager.state
        ) { response, state ->
            getViewState(response, state)
        }

    // Keeps the selected tabs within the tabs present in the loaded odds.
    private fun getViewState(
        response: Response<EventOdds>,
        state: EventOddsStateManager.State
    ): ViewState<EventOdds, EventOddsStateManager.State> {

        var actualTab = state.actualTab
        var actualSecondTab = state.actualSecondTab

        // Loading or error responses leave the stored tab indexes untouched.
        if (response is Response.Data) {
            response.dataOrNull()?.let { data ->
                actualTab = data.tabs.getActualTab(actualTab)

                // The index from getActualTab is range-checked before it is used. When it falls
                // outside data.tabs, for example because tabs is empty, the second-level tab falls
                // back to 0.
                if (actualTab >= 0 && actualTab < data.tabs.size) {
                    actualSecondTab = data.tabs[actualTab].children.getActualTab(actualSecondTab)
                } else {
                    actualSecondTab = 0
                }
            }
        }

        // copy takes these values positionally, so it relies on actualTab and actualSecondTab
        // being the first two constructor parameters of State.
        return ViewState(response, state.copy(actualTab, actualSecondTab))
    }
}
