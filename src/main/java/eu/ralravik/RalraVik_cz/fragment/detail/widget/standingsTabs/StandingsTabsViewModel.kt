/*
 * Supplies the standings tab list for a tournament stage. Ids come from SavedStateHandle, and the
 * repository's signatures stream is reduced to its availableTabs and combined with
 * TabsStateManager's state. The state manager is built with viewModelScope and refreshSigns as its
 * refresh callback. refreshSigns reads dataKey, which is initialized after stateManager, so the
 * callback works only once construction has finished.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.RalraVik_cz.fragment.detail.widget.TabsStateManager
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.smartCast
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.StandingsKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatform.repository.model.standings.TabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StandingsTabsViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager, Boolean) -> Unit) -> TabsStateManager,
) : ViewModel(), WidgetViewModel<List<TabType>, TabsStateManager.State, TabsStateManager> {

    /**
     * Injected path: builds TabsStateManager from the same SavedStateHandle, while the primary
     * constructor takes any factory.
     */
    @Inject constructor(repositoryProvider: WidgetRepositoryProvider, saveState: SavedStateHandle) : this(
        repositoryProvider,
        saveState,
        { coroutineScope, refresh ->
            TabsStateManager(saveState, coroutineScope, refresh)
        },
    )

    override val stateManager: TabsStateManager = stateManagerFactory(viewModelScope, ::refreshSigns)

    /**
     * Each of TOURNAMENT_ID, TOURNAMENT_STAGE_ID and ARG_SPORT_ID is required; a missing one makes
     * construction throw.
     */
    private val tournamentId: String =
        saveState.get<String>("TOURNAMENT_ID") ?: throw RuntimeException("Tournament id must be set!!!")

    private val tournamentStageId: String =
        saveState.get<String>("TOURNAMENT_STAGE_ID") ?: throw RuntimeException("Tournament stage id must be set!!!")

    internal val sportId: Int = saveState.get<Int>("ARG_SPORT_ID") ?: throw RuntimeException("Sport id must be set!!!")

    private val dataKey = StandingsKey(tournamentId = tournamentId, tournamentStageId = tournamentStageId)

    /**
     * For tournament "t1" and stage "s2", the tag is "standings_signs-t1-s2"; refresh and the
     * cached stream use the same tag.
     */
    internal val networkStateLockTag = "standings_signs-$tournamentId-$tournamentStageId"

    /**
     * Always requests fresh data. With reload it adds the default network interceptors; otherwise
     * it adds only the error interceptor, passing 3. Both use the same lock as the view state
     * stream, and the value from getDataOrNull is discarded.
     */
    private suspend fun refreshSigns(networkStateManager: NetworkStateManager, reload: Boolean) {
        val stream = repositoryProvider.standingsWidgetRepository.signs.stream(
            RepositoryRequest.Fresh(dataKey)
        ).let {
            if (reload) {
                it.addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)
                )
            } else {
                it.errorInterceptor(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY),
                    3
                )
            }
        }
        stream.getDataOrNull()
    }

    /**
     * Reads cached data (second argument false) under the default interceptors; refreshLauncher is
     * not used here.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<List<TabType>, TabsStateManager.State>> =
        repositoryProvider.standingsWidgetRepository.signs.stream(RepositoryRequest.Cached(dataKey, false)).let { flow ->
            flow.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY))
        }.map<Response<StandingsSignatureModel>, Response<List<TabType>>> { response ->
            if (response is Response.Data) {
                // Only the tab list is kept, and the response origin is carried over unchanged.
                Response.Data(response.value.availableTabs, response.origin)
            } else {
                // Non-data responses are re-typed to the tab-list type instead of being dropped.
                response.smartCast()
            }
        }.combineWithState(
            stateManager.state
        )

    companion object {
        // Key paired with networkStateLockTag in every StateLock this class registers.
        const val NETWORK_STATE_KEY = "standings_tabs"
    }
}
