/*
 * Builds the standings widget's view state from saved event and tournament identifiers. It streams
 * the list of available tabs and picks the tab the state manager currently selects. It then
 * streams that tab's data from the draw, table or top-scorers repository. All results pass through
 * one replayed shared flow, which the view-state factory combines with the state manager's state.
 * Every repository call reports network state under locks that share one tag. The refresh path
 * requests the tabs fresh and then refreshes each listed tab in turn.
 */
package eu.ralravik.multiplatform.providers.widget.standings

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createNonDataResponse
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.DrawKey
import eu.ralravik.multiplatform.repository.StandingsKey
import eu.ralravik.multiplatform.repository.TableKey
import eu.ralravik.multiplatform.repository.TopScorersKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.standings.StandingsModel
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatform.repository.model.standings.TabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Both factories have defaults and can be replaced. The state manager factory receives the view
 * model scope and refreshEventTabs as its suspend refresh callback.
 */
open class StandingsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val standingsViewStateFactory: ViewStateFactory<
            Pair<List<TabType>, StandingsModel?>,
            StandingsStateManager.State,
            StandingsViewState> = StandingsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<StandingsStateManager.State, StandingsStateManager.ViewEvent> =
        { scope, refreshData ->
            StandingsStateManager(saveStateWrapper, scope, refreshData)
        }
) :
        ViewModel()
        , ViewStateProvider<Response<StandingsViewState>, StandingsStateManager.ViewEvent> {

    // The two-argument form passes the default view-state factory explicitly and leaves the state
    // manager factory at its default.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider
    ) : this(saveStateWrapper, repositoryProvider, StandingsViewStateFactory())

    // eventId may be absent. It is then null inside the draw, table and top-scorers keys and in
    // the lock tag. The other three values are read with get, so saved state must hold them.
    val eventId: String? = saveStateWrapper.getOrNull<String>("ARG_EVENT_ID")
    val sportId: Int = saveStateWrapper.get<Int>("ARG_SPORT_ID")
    val tournamentId: String = saveStateWrapper.get<String>("TOURNAMENT_ID")
    val tournamentStageId: String = saveStateWrapper.get<String>("TOURNAMENT_STAGE_ID")

    // The two table keys are prefixes. The tab type is appended to them, so each table variant
    // gets its own lock entry.
    companion object {
        const val EVENT_DRAW_NETWORK_STATE_KEY = "event_draw_state_key"
        const val EVENT_DRAW_SIGNS_NETWORK_STATE_KEY = "event_draw_signs_state_key"
        const val TABLE_NETWORK_STATE_KEY = "table_"
        const val TABLE_SIGNS_NETWORK_STATE_KEY = "table_signs_"
        const val NETWORK_STATE_KEY = "standings_tabs"
        const val TOP_SCORERS_NETWORK_STATE_KEY = "topScorers"
        const val TOP_SCORERS_SIGNS_NETWORK_STATE_KEY = "topScorers_signs"
    }

    // Including type.internalId keeps each table variant (home, away, form and so on) under a
    // separate repository key.
    private fun createTableKey(type: TabType) =
        TableKey(sportId, tournamentId, tournamentStageId, eventId, type.internalId)

    // refreshEventTabs uses the keys declared below. Those keys are assigned only after this
    // initializer has run.
    private val stateManager = stateManagerFactory(
        viewModelScope,
        this::refreshEventTabs
    )
    // Tabs are keyed by tournament and stage only. Draw and top scorers also carry the sport and
    // event.
    private val standingsKey = StandingsKey(tournamentId, tournamentStageId)
    private val drawKey = DrawKey(sportId, tournamentId, tournamentStageId, eventId)
    private val topScorersKey = TopScorersKey(sportId, tournamentId, tournamentStageId, eventId)

    // The first lambda applies the default network interceptors under the draw lock. The second
    // applies an error interceptor under a separate signs lock.
    private fun getDrawFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<StandingsModel?>> {
        val repository = repositoryProvider.standingsWidgetRepository.drawModel
        return repository.signedStream(
            drawKey,
            refreshLauncher,
            { it.addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, EVENT_DRAW_NETWORK_STATE_KEY)) },
            { it.errorInterceptor(manager, RegisteredState.StateLock(networkStateLockTag, EVENT_DRAW_SIGNS_NETWORK_STATE_KEY), 3) }
        )
    }

    // The class name keeps subclasses apart, and a null eventId is written as text. Example:
    // eventId null, tournament "T", stage "S" gives "StandingsViewStateProvider-null-T-S".
    override val networkStateLockTag: String =
        "${this::class.simpleName}-${eventId}-$tournamentId-$tournamentStageId"

    // This uses the same lock as the live draw stream. The returned data is discarded; only the
    // fresh request and its network-state reporting matter.
    private suspend fun refreshDrawFlow(manager: NetworkStateManager) {
        val repository = repositoryProvider.standingsWidgetRepository.drawModel
        repository.stream(RepositoryRequest.Fresh(drawKey)).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, EVENT_DRAW_NETWORK_STATE_KEY)
        ).getDataOrNull()
    }

    // Lock names append the tab type as text, so two table tabs never share a network state entry.
    private fun getTableFlow(
        type: TabType,
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<StandingsModel?>> {
        val key = createTableKey(type)
        val repository = repositoryProvider.standingsWidgetRepository.table
        return repository.signedStream(
            key,
            refreshLauncher,
            { it.addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, "$TABLE_NETWORK_STATE_KEY$type")) },
            { it.errorInterceptor(manager, RegisteredState.StateLock(networkStateLockTag, "$TABLE_SIGNS_NETWORK_STATE_KEY$type"), 3) }
        )
    }

    // This uses the same key and lock as getTableFlow for this type, so the refresh reports
    // against the stream that is being shown.
    private suspend fun refreshTableFlow(type: TabType, manager: NetworkStateManager) {
        val key = createTableKey(type)
        val repository = repositoryProvider.standingsWidgetRepository.table
        repository.stream(RepositoryRequest.Fresh(key)).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, "$TABLE_NETWORK_STATE_KEY$type")
        ).getDataOrNull()
    }

    // The tabs come from a cached request. Only the default interceptors are applied; no signed
    // stream or error interceptor is used.
    private fun getTabsFlow(
        manager: NetworkStateManager
    ): Flow<Response<StandingsSignatureModel>> {
        val repository = repositoryProvider.standingsWidgetRepository.signs
        return repository.stream(RepositoryRequest.Cached(standingsKey, false)).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)
        )
    }

    // The tabs are fetched fresh before any widget, because they decide which widgets get
    // refreshed. A missing response or null availableTabs ends the refresh silently. Example: tabs
    // [TABLE, TOP_SCORERS] run refreshTableFlow(TABLE), then refreshTopScorersFlow, one after
    // another.
    internal suspend fun refreshEventTabs(manager: NetworkStateManager) {
        val repository = repositoryProvider.standingsWidgetRepository.signs
        val signsResponse =
            repository.stream(RepositoryRequest.Fresh(standingsKey)).addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)
            )

        val standingsModel = signsResponse.getDataOrNull() ?: return
        val availableTabs = standingsModel.availableTabs ?: return
        for (type in availableTabs) {
            when (type) {
                TabType.DRAW -> {
                    refreshDrawFlow(manager)
                }
                TabType.LIVE_TABLE, TabType.TABLE, TabType.TABLE_HOME, TabType.TABLE_AWAY, TabType.TABLE_FORM -> {
                    refreshTableFlow(type, manager)
                }
                TabType.TOP_SCORERS -> {
                    refreshTopScorersFlow(manager)
                }
            }
        }

    }

    // This follows the same pattern as the draw flow. It has its own pair of lock keys, so a
    // top-scorers error does not mark the draw or tables.
    private fun getTopScorersFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<StandingsModel?>> {
        val repository = repositoryProvider.standingsWidgetRepository.topScorers
        return repository.signedStream(
            topScorersKey,
            refreshLauncher,
            { it.addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_NETWORK_STATE_KEY)) },
            { it.errorInterceptor(manager, RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_SIGNS_NETWORK_STATE_KEY), 3) }
        )
    }

    private suspend fun refreshTopScorersFlow(manager: NetworkStateManager) {
        val repository = repositoryProvider.standingsWidgetRepository.topScorers
        repository.stream(RepositoryRequest.Fresh(topScorersKey)).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(networkStateLockTag, TOP_SCORERS_NETWORK_STATE_KEY)
        ).getDataOrNull()
    }

    // filterIsInstance keeps only Response.Data. Any other response from the chosen stream is
    // dropped here and never reaches shared.
    internal fun getWidgetsFlow(
        type: TabType,
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response.Data<StandingsModel?>> {
        val repositoryFlow = when (type) {
            TabType.DRAW -> {
               getDrawFlow(manager, refreshLauncher)
            }
            TabType.LIVE_TABLE, TabType.TABLE, TabType.TABLE_HOME, TabType.TABLE_AWAY, TabType.TABLE_FORM -> {
                getTableFlow(type, manager, refreshLauncher)
            }
            TabType.TOP_SCORERS -> {
                getTopScorersFlow(manager, refreshLauncher)
            }
        }

        return repositoryFlow.filterIsInstance()
    }

    // With replay 1, a collector that subscribes after an emission still receives the latest
    // tabs-and-data response.
    internal val shared = MutableSharedFlow<Response<Pair<List<TabType>, StandingsModel?>>>(replay = 1)

    // The collection runs inside refreshLauncher. This method returns the view-state flow at once,
    // without waiting for data.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<StandingsViewState>> {
        refreshLauncher {
            // SupervisorJob ties tabsScope to the launcher's job. A failed widget collection
            // therefore does not cancel the tabs collection, while cancelling the launcher still
            // stops both.
            val tabsScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            getTabsFlow(networkStateManager)
                .combine(stateManager.state) { data, viewState ->
                    if(data is Response.Data) {
                        // The previous tab's collection is cancelled before a new one starts.
                        // Without this, an old tab's stream could keep overwriting shared after
                        // the tabs or the selected tab change.
                        tabsScope.coroutineContext.cancelChildren()
                        val availableTabs = data.requireData().availableTabs
                        // An empty tab list is forwarded as a non-data response built from the
                        // tabs response.
                        if (availableTabs.isEmpty()) { //no tabs
                            shared.tryEmit(data.createNonDataResponse())
                        } else {
                            // The stored tab index and the valid index range go to getActualTab.
                            // Its result selects the tab from availableTabs.
                            val tabType = getActualTab(viewState.actualTab, availableTabs.indices)
                                .let { availableTabs[it] }

                            tabsScope.launch {
                                getWidgetsFlow(tabType, networkStateManager, refreshLauncher).collect {
                                    // Each widget emission is paired with the full tab list. It
                                    // carries the origin of the tabs response, not of the widget
                                    // response.
                                    shared.tryEmit(Response.Data(Pair(availableTabs, it.requireData()), data.origin))
                                }
                            }
                        }
                    } else shared.tryEmit(data.createNonDataResponse())
                }.collect()
            }

        // createViewState joins shared with the state manager's state through the factory.
        return shared.createViewState(
            stateManager.state,
            standingsViewStateFactory
        )
    }

    // A state change emits on stateManager.state. That re-runs the combine above, which re-selects
    // the tab and restarts its widget stream.
    override fun changeState(event: StandingsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}
