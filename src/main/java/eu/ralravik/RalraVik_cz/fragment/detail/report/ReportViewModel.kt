/*
 * Loads a report for a duel key into a state flow, first from the cache and from a fresh request
 * when its sign no longer matches. Each repository stream goes through `getReportData`, which
 * wraps it in loading and error interceptors that share one fixed tag and key state lock and keeps
 * only the first data response. `lastSign` is shared state. `refreshReportData` sets it, and
 * `initReportData` later checks the cached report's `metaData.sign` against it to decide whether
 * to refetch.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report

import androidx.lifecycle.ViewModel
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.loadingInterceptor
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.feed.report.ReportRepository
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReportViewModel @Inject constructor(repositoryProvider: WidgetRepositoryProvider) : ViewModel() {
    private val reportRepository: ReportRepository = repositoryProvider.reportRepository

    companion object {
        const val REPORT_NETWORK_STATE_TAG = "report_state_tag"
        const val REPORT_NETWORK_STATE_KEY = "report_state_key"
    }

    val reportStateFlow: StateFlow<Report?>
        get() = _reportStateFlow

    private val _reportStateFlow = MutableStateFlow<Report?>(null)

    /**
     * Sign last passed to `refreshReportData`. While it is null, every cached report counts as
     * valid.
     */
    var lastSign: String? = null

    /**
     * Drops loading and error responses and suspends until the first data response arrives,
     * returning its `dataOrNull()`. Returns null if the flow ends without one. The loading
     * interceptor is optional, but the error interceptor is always applied with the same lock.
     */
    private suspend fun getReportData(
        networkStateManager: NetworkStateManager,
        dataFlow: Flow<Response<Report>>,
        shouldRegisterNetworkState: Boolean = true,
    ): Report? = dataFlow
        .reportLoadingInterceptor(
            shouldRegisterNetworkState,
            networkStateManager,
            RegisteredState.StateLock(
                REPORT_NETWORK_STATE_TAG,
                REPORT_NETWORK_STATE_KEY
            )
        )
        .errorInterceptor(
            networkStateManager,
            RegisteredState.StateLock(
                REPORT_NETWORK_STATE_TAG,
                REPORT_NETWORK_STATE_KEY
            )
        )
        .filterIsInstance<Response.Data<Report>>()
        .firstOrNull()?.dataOrNull()


    private suspend fun getFreshReportData(
        duelId: String,
        networkStateManager: NetworkStateManager,
        shouldRegisterNetworkState: Boolean
    ) {
        // The fresh result replaces the shown report even when it is null.
        _reportStateFlow.value = getReportData(
            networkStateManager,
            reportRepository.reportStream.stream(RepositoryRequest.Fresh(DuelKey(duelId))),
            shouldRegisterNetworkState
        )
    }

    private fun areCachedDataValid(report: Report?): Boolean {
        // Example: if `lastSign` is "a" and the cached sign is "b", this returns false and a fresh
        // request follows. A null cached report also counts as valid.
        return lastSign == null || report == null || report.metaData.sign == lastSign
    }

    private fun shouldRefreshData(
        metaSign: String?,
    ): Boolean {
        // Stored before the comparison, so a later `initReportData` checks the cache against this
        // sign even when nothing is refreshed now.
        lastSign = metaSign
        // Returns false while no report is shown yet, so only the sign is recorded.
        return reportStateFlow.value?.let { it.metaData.sign != metaSign } ?: false
    }

    internal suspend fun initReportData(
        duelId: String,
        globalNetworkStateViewModel: GlobalNetworkStateViewModel,
    ) {
        // Loading state is registered only while no report is shown, so reloading over visible
        // content shows no loading state.
        val cachedReportData = getReportData(
            globalNetworkStateViewModel,
            reportRepository.reportStream.stream(RepositoryRequest.Cached(DuelKey(duelId), false)),
            reportStateFlow.value == null
        )

        // A null cached result passes this check and clears the flow instead of triggering a fresh
        // request.
        if (areCachedDataValid(cachedReportData)) {
            _reportStateFlow.value = cachedReportData
        } else {
            getFreshReportData(
                duelId = duelId,
                networkStateManager = globalNetworkStateViewModel,
                shouldRegisterNetworkState = reportStateFlow.value == null
            )
        }
    }

    internal suspend fun refreshReportData(
        metaSign: String?,
        duelId: String,
        globalNetworkStateViewModel: GlobalNetworkStateViewModel,
    ) {
        // A report is already shown here, so the fresh request skips loading-state registration.
        if (shouldRefreshData(metaSign = metaSign)) {
            getFreshReportData(
                duelId = duelId,
                networkStateManager = globalNetworkStateViewModel,
                shouldRegisterNetworkState = false
            )
        }
    }

    // Adds the loading state handling only when the network state should be registered.
    private fun <T> Flow<Response<T>>.reportLoadingInterceptor(
        shouldRegisterNetworkState: Boolean,
        networkStateManager: NetworkStateManager,
        stateLock: RegisteredState.StateLock<out Any>
    ): Flow<Response<T>> {
        return if (shouldRegisterNetworkState)
            this.loadingInterceptor(networkStateManager, stateLock)
        else
            this
    }
}
