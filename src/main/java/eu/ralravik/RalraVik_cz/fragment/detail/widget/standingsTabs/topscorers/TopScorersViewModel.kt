/*
 * Loads the top scorers for one tournament stage. The init block reads the ids from
 * SavedStateHandle and builds the repository key and the network-state lock tag. getViewState and
 * refreshTopScorers then share that key and tag. getViewState returns the repository's signed
 * stream combined with the EmptyStateManager state, with network and error interceptors reporting
 * under that tag. Refreshes come in through the state manager, which was built around
 * refreshTopScorers and asks for fresh data for the same key.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.TopScorersKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TopScorersViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: ((refresh: suspend (networkStateManager: NetworkStateManager) -> Unit) -> EmptyStateManager),
) : ViewModel(), WidgetViewModel<TopScorers, EmptyStateManager.State, EmptyStateManager> {

    /**
     * Hilt uses this constructor. Its factory wraps the refresh function in a plain
     * EmptyStateManager, while the primary constructor accepts any factory that builds a manager.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle,
    ) : this(
        repositoryProvider,
        saveState,
        { refreshTopScorers -> EmptyStateManager(refreshTopScorers) },
    )

    /**
     * The manager gets refreshTopScorers as its refresh function, so each refresh it runs fetches
     * with topScorersKey.
     */
    override val stateManager: EmptyStateManager = stateManagerFactory { refreshTopScorers(it) }

    /**
     * eventId may be null when no event id was saved, while the three ids below throw a
     * RuntimeException when they are missing.
     */
    internal val eventId: String?
    internal val tournamentId: String
    internal val tournamentStageId: String
    internal val sportId: Int
    private val topScorersKey: TopScorersKey

    internal val networkStateLockTag: String

    init {
        eventId = saveState["ARG_EVENT_ID"]
        tournamentId =
            saveState["TOURNAMENT_ID"] ?: throw RuntimeException("Tournament id must be set!!!")
        tournamentStageId = saveState["TOURNAMENT_STAGE_ID"]
            ?: throw RuntimeException("Tournament stage id must be set!!!")
        sportId = saveState["ARG_SPORT_ID"] ?: throw RuntimeException("Sport id must be set!!!")
        topScorersKey = TopScorersKey(sportId, tournamentId, tournamentStageId, eventId)
        // For example, a null eventId with tournament a and stage b gives "topScorers-null-a-b".
        // Both lock states in this class use this same tag.
        networkStateLockTag = "topScorers-$eventId-$tournamentId-$tournamentStageId"
    }


    /**
     * Sends a Fresh request for the same key through the default network interceptors, under the
     * same lock and key that getViewState uses for its main data.
     */
    private suspend fun refreshTopScorers(networkStateManager: NetworkStateManager) {
        repositoryProvider.standingsWidgetRepository.topScorers.stream(RepositoryRequest.Fresh(topScorersKey))
            .addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_NETWORK_STATE_KEY))
            .getDataOrNull()
    }


    /**
     * Main data and signs report under different keys of the same tag, so their network states
     * stay apart. The view state joins the repository stream with stateManager.state.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<ViewState<TopScorers, EmptyStateManager.State>> =
        repositoryProvider.standingsWidgetRepository.topScorers.signedStream(
            topScorersKey,
            refreshLauncher,
            { it.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_NETWORK_STATE_KEY)) },
            { it.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_SIGNS_NETWORK_STATE_KEY), 3) }
        ).combineWithState(stateManager.state)

    /**
     * The first key is used for main data in both refreshTopScorers and getViewState. The second
     * is used only by the signs error interceptor.
     */
    companion object {
        internal const val TOP_SCORERS_NETWORK_STATE_KEY = "topScorers"
        internal const val TOP_SCORERS_SIGNS_NETWORK_STATE_KEY = "topScorers_signs"
    }
}
