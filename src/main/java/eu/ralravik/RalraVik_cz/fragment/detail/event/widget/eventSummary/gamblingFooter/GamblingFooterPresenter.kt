/*
 * Decides whether the gambling footer should show by watching both the pre-match and live odds
 * widgets and reporting true when either has at least one odds row. getViewState starts a
 * coroutine in dataScope that combines the two view models' view-state flows and pushes each
 * result into hasOddsState, which it returns at once. refreshData sends a refresh event to both
 * view models' state managers, and the running combine then carries their new states into the
 * footer decision.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.gamblingFooter

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GamblingFooterPresenter(
    private val preMatchOddsViewModel: WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State, EmptyStateManager>,
    private val liveOddsViewModel: WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State, EmptyStateManager>,
    adapterFactory: ViewStateAdapterFactory<Boolean, EmptyStateManager.State>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers
) : WidgetPresenter<ViewState<Boolean, EmptyStateManager.State>>(
    adapterFactory,
    networkStateManager,
    lifecycleOwner,
    dispatchers,
) {

    /**
     * Starts as false so the footer stays hidden until odds arrive; it holds the latest decision
     * and is the flow handed back to the widget.
     */
    private val hasOddsState =
        MutableStateFlow(
            createViewState(hasOdds = false)
        )

    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<Boolean, EmptyStateManager.State>>> {
        // Collection runs in dataScope rather than in the subscriber, so the returned StateFlow
        // keeps its last value on its own.
        dataScope.launch {
            // combine emits only after both flows have emitted at least once, so until both view
            // models produce a state the footer stays false. Each view model is given a launcher
            // that starts its work inside this same scope.
            val hasOddsFlow = combine(
                preMatchOddsViewModel.getViewState(networkStateManager) { launch(block = it) },
                liveOddsViewModel.getViewState(networkStateManager) { launch(block = it) },
            ) { preMatchOdds, liveOdds ->
                preMatchOdds.hasOdds() || liveOdds.hasOdds()
            }

            hasOddsFlow.collect {
                hasOddsState.emit(
                    createViewState(hasOdds = it)
                )
            }
        }

        return hasOddsState
    }

    /**
     * Both refreshes use dataScope, the scope the combined collection runs in.
     */
    override fun refreshData(networkStateManager: NetworkStateManager) {
        preMatchOddsViewModel.stateManager.changeState(
            EmptyStateManager.ViewEvent.Refresh(networkStateManager, dataScope)
        )
        liveOddsViewModel.stateManager.changeState(
            EmptyStateManager.ViewEvent.Refresh(networkStateManager, dataScope)
        )
    }

    /**
     * The response is always Data with the Fetcher origin and a default State, so the adapter
     * always receives a Boolean, even when both odds flows failed.
     */
    private fun createViewState(hasOdds: Boolean): Response<ViewState<Boolean, EmptyStateManager.State>> {
        return ViewState(
            Response.Data(hasOdds, ResponseOrigin.Fetcher),
            EmptyStateManager.State()
        ).wrapToResponse()
    }

    /**
     * True only when the odds in the pair have a non-empty rows list; missing data or null rows
     * give false.
     */
    private fun ViewState<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State>.hasOdds(): Boolean =
        (response.dataOrNull())?.first?.rows?.isNotEmpty() == true
}
