/*
 * Builds the view state of a standings table for one tournament stage, and refreshes that table on
 * request. The ids come from the SavedStateHandle when the ViewModel is built, and each TabType is
 * turned into a TableKey from them. getViewState streams the table through the repository's signed
 * stream and attaches network-state interceptors under one lock tag. Each emission is then
 * combined with the state manager's state. The state manager gets refreshTable as its callback, so
 * refreshes run in viewModelScope.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.TableKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.standings.TabType
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The state manager factory is a constructor parameter so that a different TableStateManager can
 * be passed in. The factory receives the scope and the refresh callback.
 */
@HiltViewModel
class TableViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager, TabType) -> Unit) -> TableStateManager
) : ViewModel() {
    /**
     * The constructor Hilt injects (TableViewModel_Factory), with the default state manager.
     */
    @Inject constructor(repositoryProvider: WidgetRepositoryProvider, saveState: SavedStateHandle) : this(
        repositoryProvider, saveState, { scope, refreshTable -> TableStateManager(saveState, scope, refreshTable) }
    )

    /**
     * These prefixes are joined with key.tableType, so the table errors and the signs errors of
     * each tab are registered as separate states under the same lock tag.
     */
    companion object {
        const val TABLE_NETWORK_STATE_KEY = "table_"
        const val TABLE_SIGNS_NETWORK_STATE_KEY = "table_signs_"
    }
    /**
     * The callback reads the id properties declared below through createTableKey, so it must not
     * run before construction has finished.
     */
    val stateManager = stateManagerFactory(viewModelScope) { networkStateManager, actualTab ->
        refreshTable(networkStateManager, actualTab)
    }
    internal val eventId: String? = saveState["ARG_EVENT_ID"]
    /**
     * A missing argument throws while the ViewModel is being constructed.
     */
    internal val tournamentId: String = saveState["TOURNAMENT_ID"] ?: throw RuntimeException("Tournament id must be set!!!")
    internal val tournamentStageId: String = saveState["TOURNAMENT_STAGE_ID"] ?: throw RuntimeException("Tournament stage id must be set!!!")
    internal val sportId: Int = saveState["ARG_SPORT_ID"] ?: throw RuntimeException("Sport id must be set!!!")
    /**
     * A null eventId is written into the tag as "null", giving
     * "table-null-<tournamentId>-<tournamentStageId>".
     */
    internal val networkStateLockTag: String = "table-$eventId-$tournamentId-$tournamentStageId"

    /**
     * Forces a fresh load and throws away the returned value. It uses the same lock and state key
     * as getViewState, so the stream there reports its network state.
     */
    private suspend fun refreshTable(networkStateManager: NetworkStateManager, actualTab: TabType) {
        val key = createTableKey(actualTab)
        repositoryProvider.standingsWidgetRepository
            .table
            .stream(RepositoryRequest.Fresh(key))
            .addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, TABLE_NETWORK_STATE_KEY + key.tableType))
            .getDataOrNull()
    }

    fun getViewState(
        networkStateManager: NetworkStateManager,
        tabType: TabType,
        refreshLauncher: (suspend (CoroutineScope) -> Unit) -> Unit
    ): Flow<ViewState<TableModel, TableStateManager.State>> {
        val key = createTableKey(tabType)
        // The first lambda wraps the table flow with the default interceptors. The second lambda
        // wraps the signs flow with only an error interceptor, under its own key.
        return repositoryProvider.standingsWidgetRepository
            .table
            .signedStream(
                key,
                refreshLauncher,
                { flow ->
                    flow.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, TABLE_NETWORK_STATE_KEY + key.tableType)
                    )
                },
                { flow ->
                    flow.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, TABLE_SIGNS_NETWORK_STATE_KEY + key.tableType),
                        3
                    )
                }
            )
            .combine(stateManager.state) { response, state ->
                getViewState(response, state)
            }
    }

    // Falls back to the first form tab when the selected one is not available
    private fun getViewState(
        response: Response<TableModel>,
        state: TableStateManager.State
    ): ViewState<TableModel, TableStateManager.State> {
        // The result is null when there is no data yet, no groups, or when actualFormTab is out of
        // range. For example, actualFormTab 2 with two forms falls back to tab 0.
        val form = response.dataOrNull()?.groups?.getOrNull(0)?.forms?.getOrNull(state.actualFormTab)

        if (form == null) {
            return ViewState(response, state.copy(0))
        }
        return ViewState(response, state)
    }

    /**
     * Only tabType.internalId differs between the keys of the tabs.
     */
    private fun createTableKey(tabType: TabType) = TableKey(
        sportId,
        tournamentId,
        tournamentStageId,
        eventId,
        tabType.internalId
    )
}
