/*
 * Exposes the match report widget for one event as a Flow of view-state responses, read from the
 * widget repository's report stream. getViewState subscribes to a signed stream whose data and
 * sign flows report to the NetworkStateManager under one lock tag but two keys. Each Report is
 * then mapped through the factory together with the empty-state manager's state. The state manager
 * receives refreshData as its refresh callback when it is constructed, and changeState forwards
 * view events to it.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchReport

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class MatchReportComponentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val reportViewStateFactory: ViewStateFactory<Report, EmptyStateManager.State, MatchReportComponentsViewState> =
        MatchReportComponentsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EmptyStateManager =
        { _, refreshData -> EmptyStateManager(refreshData) },
) : ViewModel(), ViewStateProvider<Response<MatchReportComponentsViewState>, EmptyStateManager.ViewEvent> {

    companion object {
        const val MATCH_REPORT_NETWORK_STATE_KEY = "match_report_state_key"
        const val MATCH_REPORT_SIGNS_STATE_KEY = "match_report_signs_state_key"
    }

    // Both values are read from saved state at construction; only eventId goes into the repository
    // key.
    val sportId: Int = saveStateWrapper.get("ARG_SPORT_ID")
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")
    private val dataKey = DuelKey(
        eventId = eventId
    )

    // simpleName comes from the runtime class, so a subclass gets its own prefix. For example,
    // eventId "42" on this class gives "MatchReportComponentsViewStateProvider-42".
    override val networkStateLockTag: String = this::class.simpleName + "-" + eventId

    // Declared after dataKey and networkStateLockTag because refreshData reads both; the default
    // factory ignores the scope argument.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)

    internal suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Runs the report stream with a Fresh request under the same lock tag and network key that
        // getViewState uses; the value returned by getDataOrNull is discarded.
        repositoryProvider.detailDuelWidgetRepository.report
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, MATCH_REPORT_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<MatchReportComponentsViewState>> {
        return repositoryProvider.detailDuelWidgetRepository.report.signedStream(
            key = dataKey,
            refreshLauncher = refreshLauncher,
            interceptDataFlow = {
                it.addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, MATCH_REPORT_NETWORK_STATE_KEY)
                )
            },
            interceptSignsFlow = {
                it.errorInterceptor(
                    networkStateManager,
                    RegisteredState.StateLock(
                        networkStateLockTag,
                        MATCH_REPORT_SIGNS_STATE_KEY,
                    ),
                    propagateAfterAttempts = 3
                )
            }
        ).createViewState(
            stateManager.state,
            reportViewStateFactory,
        )
    }

    // Only delegates; all view event handling lives in the state manager.
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}
