/*
 * Drives a draw widget inside a shared RecyclerView by turning the view model's view states into a
 * flow of Response values, launching the view model's work in dataScope. After data loads, it can
 * scroll to the first highlighted event of the selected round, then calls disableScrollToPosition.
 * The target position adds the item counts of the adapters that come before this widget's adapter
 * in a ConcatAdapter. While started, a scroll listener hides the parent's header when the user
 * drags a list that can still move down. Refresh is sent to the state manager as a view event.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.wrapToResponse
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DrawPresenter(
    private val viewModel: WidgetViewModel<DrawModel, DrawStateManager.State, DrawStateManager>,
    networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    private val recyclerView: RecyclerView,
    adapterFactory: DrawAdapterFactory,
    private val parentFragment: Fragment?,
    private val shouldScrollToPosition: Boolean,
    private val disableScrollToPosition: () -> Unit,
) : WidgetPresenter<ViewState<DrawModel, DrawStateManager.State>>(
        adapterFactory,
        networkStateManager,
        lifecycleOwner,
        dispatchers
    ) {
    companion object {
        private const val NUMBER_OF_TAB_COLUMNS = 1

        /**
         * Pair rounds list two events per row, so an event index is halved: index 6 becomes row 3.
         */
        private const val PAIR_DENOMINATOR = 2

        /**
         * Milliseconds between the instant jump and the smooth scroll to the same position.
         */
        private const val SMOOTH_SCROLL_DELAY = 50L
    }

    /**
     * Kept so a repeated onStart removes the earlier listener before adding a new one, and
     * listeners do not pile up.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun getAdapterPositionOffset(): Int {
        // count the items of all adapters placed before this widget's adapter
        var skipped = 0
        (recyclerView.adapter as? ConcatAdapter)?.let { concatAdapter ->
            for (adapter in concatAdapter.adapters) {
                // Stops at this widget's adapter, so only earlier adapters count; with a 2-item
                // adapter before it the offset is 2. If the list's adapter is not a ConcatAdapter,
                // the offset is 0.
                if (adapter != getAdapter(null)) skipped += adapter.itemCount else return@let
            }
        }
        return skipped
    }

    private fun scrollToPosition(position: Int) {
        // Both scrolls are posted to the view's queue, so they run after the work already queued
        // there, such as a pending layout.
        recyclerView.run {
            // jump first, then smooth-scroll to the same position after a short delay
            post {
                scrollToPosition(position)
            }
            postDelayed(
                {
                    smoothScrollToPosition(position)
                },
                SMOOTH_SCROLL_DELAY
            )
        }
    }

    /**
     * The returned flow is cold: each collection collects the view model's flow again and wraps
     * each state with wrapToResponse.
     */
    override fun getViewState(networkStateManager: NetworkStateManager): Flow<Response<ViewState<DrawModel, DrawStateManager.State>>> =
        viewModel.getViewState(networkStateManager) { dataScope.launch(block = it) }.let { vs ->
            object : Flow<Response<ViewState<DrawModel, DrawStateManager.State>>> {
                override suspend fun collect(collector: FlowCollector<Response<ViewState<DrawModel, DrawStateManager.State>>>) {
                    vs.collect { viewState ->
                        collector.emit(viewState.wrapToResponse())
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The constant's value 1 acts as a positive direction here, so the header hides
                // only while the list can still scroll down.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.canScrollVertically(RecyclerView.SCROLL_STATE_DRAGGING))
                    (parentFragment as? ParentFragmentController)?.hideHeaderTransitionStart()
            }
        }.also { scrollListener = it })
    }

    /**
     * Scrolls to the first current event of the selected round.
     */
    override fun onDataLoaded(
        count: Int,
        viewState: ViewState<DrawModel, DrawStateManager.State>,
        dataList: List<AdapterItem<*>>
    ) {
        // The elvis binds tighter than ||. The scroll runs when the highlight flag is set or count
        // is zero or less, and only while scrolling is enabled.
        if (shouldScrollToPosition && (viewState.state.currentEvents?.shouldHighlight ?: false || count <= 0)) {
            val currentRoundTab = viewState.state.roundTab
            viewState.response.requireData().rounds.let { rounds ->
                if (rounds.isEmpty()) return
                // roundTab must be a valid index into rounds; an empty list has already returned.
                val round = rounds[currentRoundTab]
                viewState.state.currentEvents?.let { highlightModel ->
                    // first events position in a round
                    val roundEventPos = if (round.isPair) {
                        highlightModel.firstEventIndex / PAIR_DENOMINATOR
                    } else {
                        highlightModel.firstEventIndex
                    }
                    // one extra item plus the items of the preceding adapters
                    scrollToPosition(roundEventPos + 1 + getAdapterPositionOffset())
                    // Runs right after scheduling, before the posted scrolls execute.
                    disableScrollToPosition()
                }
            }
        }
    }

    override fun refreshData(networkStateManager: NetworkStateManager) {
        // dataScope goes with the event, so the refresh work runs in the same scope as the data
        // loading.
        viewModel.stateManager.changeState(DrawStateManager.ViewEvent.Refresh(networkStateManager, dataScope))
    }
}
