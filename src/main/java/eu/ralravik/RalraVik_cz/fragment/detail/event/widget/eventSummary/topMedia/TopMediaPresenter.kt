/*
 * Builds the top-media widget state for an event by pairing an event report state with an official
 * highlights state. Data from the summary adapter types provider decides which of the two features
 * are enabled. Each new summary value cancels the work started for the previous one and restarts
 * both feature flows. Their combined pairs are pushed into a replaying shared flow that
 * getViewState returns, while refreshData sends a refresh event to both feature providers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.topMedia

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewState
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf

class TopMediaPresenter(

    private val summaryAdapterTypesViewStateProvider: ViewStateProvider<Response<SummaryAdapterTypesViewState>, EmptyStateManager.ViewEvent>,
    private val reportViewStateProvider: ViewStateProvider<out Response<EventReportViewState?>, EmptyStateManager.ViewEvent>,
    private val highlightsViewStateProvider: ViewStateProvider<out Response<MatchHighlightsComponentsViewState?>, EmptyStateManager.ViewEvent>,
    adapterFactory: AdapterFactory<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers
) : WidgetPresenter<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>>(
    adapterFactory = adapterFactory,
    networkStateManager = networkStateManager,
    lifecycleOwner = lifecycleOwner,
    dispatchers = dispatchers
) {

    /**
     * Replay of one lets a collector that subscribes after an emission still receive the latest
     * pair; nothing is emitted until both combined flows have produced a value.
     */
    private val topMediaViewStateFlow: MutableSharedFlow<Response<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>>> =
        MutableSharedFlow(replay = 1)

    /**
     * Returns the same shared flow at once; its values come later from the coroutine launched
     * here, and each call launches another such collector.
     */
    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>>> {
        dataScope.launch {
            // The SupervisorJob is parented to the launched coroutine's job, so cancelChildren
            // stops only the per-summary work, a failing child does not end the outer collection,
            // and cancelling dataScope still cancels everything.
            val localScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            // Only Data responses switch the feature flows; other summary responses leave the
            // current ones running. The summary provider's actions run as children of the outer
            // coroutine.
            summaryAdapterTypesViewStateProvider.getViewState(networkStateManager) { action -> launch { action() } }
                .filterIsInstance<Response.Data<SummaryAdapterTypesViewState>>()
                .collect { data ->
                    // Stop collecting the flows started for the previous summary state
                    localScope.coroutineContext.cancelChildren()
                    localScope.launch {
                        // Passing this as dataScope makes provider actions children of the
                        // per-summary coroutine, so the next summary value cancels them.
                        val reportFlow = getFlow(
                            viewStateProvider = reportViewStateProvider,
                            dataScope = this,
                            networkStateManager = networkStateManager,
                            isEnabled = data.value.featuresTypes.contains(FeatureType.REPORT)
                        )
                        val highlightsFlow = getFlow(
                            viewStateProvider = highlightsViewStateProvider,
                            dataScope = this,
                            networkStateManager = networkStateManager,
                            isEnabled = data.value.featuresTypes.contains(FeatureType.HIGHLIGHTS_OFFICIAL_TOP)
                        )

                        // combine emits only after both sides have emitted once. For example, with
                        // the report disabled, that side is a single NoNewData, so each highlights
                        // emission yields a pair of the report's dataOrNull and the new highlights
                        // value.
                        combine(
                            reportFlow,
                            highlightsFlow
                        ) { reportViewState, highlightsViewState ->
                            reportViewState.dataOrNull() to highlightsViewState.dataOrNull()
                        }.collect {
                            // Every pair is tagged as Fetcher origin, whatever origin the source
                            // responses carried.
                            topMediaViewStateFlow.emit(
                                Response.Data(
                                    it,
                                    ResponseOrigin.Fetcher
                                )
                            )
                        }
                    }
                }
        }

        return topMediaViewStateFlow
    }

    /**
     * Refresh work runs in dataScope rather than the per-summary scope, so a summary change does
     * not cancel it. Both providers are refreshed even when their feature is disabled, and the
     * summary provider is not refreshed.
     */
    override fun refreshData(networkStateManager: NetworkStateManager) {
        reportViewStateProvider.changeState(
            EmptyStateManager.ViewEvent.Refresh(
                networkStateManager,
                dataScope
            )
        )
        highlightsViewStateProvider.changeState(
            EmptyStateManager.ViewEvent.Refresh(
                networkStateManager,
                dataScope
            )
        )
    }

    /**
     * A disabled feature never subscribes to its provider and instead yields a single NoNewData
     * response.
     */
    private fun <T> getFlow(
        viewStateProvider: ViewStateProvider<out Response<T?>, EmptyStateManager.ViewEvent>,
        dataScope: CoroutineScope,
        networkStateManager: NetworkStateManager,
        isEnabled: Boolean
    ): Flow<Response<T?>> =
        if (isEnabled) viewStateProvider.getViewState(networkStateManager) { action ->
            dataScope.launch { action() }
        } else flowOf(Response.NoNewData(ResponseOrigin.Fetcher))
}
