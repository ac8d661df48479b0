/*
 * Supplies the event report widget's view state for one event. It reads the sport and event ids
 * from saved arguments and streams that event's report from the widget repository. Network
 * problems go to a NetworkStateManager under one lock tag. Report data and the empty-state status
 * are then mapped into EventReportViewState by the factory, while refreshes and view events both
 * go through the same EmptyStateManager.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventReport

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

/**
 * The default stateManagerFactory ignores the coroutine scope and hands only refreshData to
 * EmptyStateManager, so a custom factory is needed for a scope-bound manager.
 */
open class EventReportViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val reportViewStateFactory: ViewStateFactory<Report, EmptyStateManager.State, EventReportViewState> =
        EventReportViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (nsm: NetworkStateManager) -> Unit) -> EmptyStateManager =
        { _, refreshData -> EmptyStateManager(refreshData) }
) : ViewModel(), ViewStateProvider<Response<EventReportViewState>, EmptyStateManager.ViewEvent> {

    // Both keys sit under the same networkStateLockTag, so the report data stream and its signs
    // stream keep separate network states for one event.
    companion object {
        const val REPORT_NETWORK_STATE_KEY = "report_state_key"
        const val REPORT_SIGNS_STATE_KEY = "report_signs_state_key"
    }

    // The casts throw if an argument is missing or of another type, so both ids must be in saved
    // state before construction.
    val sportId: Int = saveStateWrapper["ARG_SPORT_ID"] as Int
    val eventId: String = saveStateWrapper["ARG_EVENT_ID"] as String
    private val dataKey = DuelKey(eventId)
    // Combining the class simple name with the event id gives providers for different events, or
    // subclasses, distinct lock tags.
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"
    // refreshData is passed as a reference, so the manager can start a fresh fetch whenever it
    // needs one.
    private val stateManager = stateManagerFactory.invoke(viewModelScope, ::refreshData)

    // The value from getDataOrNull is not kept; the call only forces a Fresh request and lets the
    // interceptors record loading and errors.
    private suspend fun refreshData(stateManager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.report
            .stream(RepositoryRequest.Fresh(key = dataKey))
            .addDefaultNetworkInterceptors(stateManager, RegisteredState.StateLock(networkStateLockTag, key = REPORT_NETWORK_STATE_KEY))
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) = repositoryProvider.detailDuelWidgetRepository.report.signedStream(
        dataKey,
        refreshLauncher,
        { it.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, key = REPORT_NETWORK_STATE_KEY)) },
        {
            // Signs errors use their own key and propagateAfterAttempts = 3, apart from the data
            // stream's default interceptors.
            it.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, key = REPORT_SIGNS_STATE_KEY), propagateAfterAttempts = 3)
        }
    ).createViewState(stateManager.state, reportViewStateFactory)

    override fun changeState(event: EmptyStateManager.ViewEvent) = stateManager.changeState(event)
}
