/*
 * Tracks the selected round tab and a short-lived highlight of event indexes for a draw view,
 * exposing both as one StateFlow. All input arrives through changeState. Next and previous shift
 * the round tab by one and set highlighted indexes, which a delayed job then clears. The tab is
 * read from SavedStateHandle at creation, defaulting to -1, and written back on every state
 * emission by a collector started in init.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DrawStateManager(
    saveState: SavedStateHandle,
    private val viewModelScopeLauncher: (suspend CoroutineScope.() -> Unit) -> Job,
    private val refresh: suspend (networkStateManager: NetworkStateManager) -> Unit,
) {
    companion object {
        const val ARG_ROUND_TAB = "ROUND_TAB"
        const val ITEM_HIGHLIGHT_DURATION = 1500L
    }

    /**
     * secondEventIndex is null after OnNext, because that event carries a single index.
     */
    data class CurrentEvents(val firstEventIndex: Int, val secondEventIndex: Int?, val shouldHighlight: Boolean)

    data class State(
        val roundTab: Int,
        val currentEvents: CurrentEvents?,
    )

    sealed interface ViewEvent {
        data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
        data class SetRoundTab(val roundTab: Int) : ViewEvent
        data class OnPrevious(val indexes: Pair<Int, Int?>, val currentRoundTab: Int) : ViewEvent
        data class OnNext(val index: Int, val currentRoundTab: Int) : ViewEvent
    }

    private val mutableState = MutableStateFlow(
        State(
            roundTab = saveState[ARG_ROUND_TAB] ?: -1,
            currentEvents = null,
        )
    )
    val state: StateFlow<State> = mutableState.asStateFlow()

    private fun onMove(indexes: Pair<Int, Int?>, currentRoundTab: Int, moveBack: Boolean = false) {
        // For example, currentRoundTab 3 gives 2 when moving back and 4 when moving forward.
        val newRoundTab = if (moveBack) currentRoundTab - 1 else currentRoundTab + 1
        mutableState.value = mutableState.value.copy(
            roundTab = newRoundTab,
            currentEvents = CurrentEvents(indexes.first, indexes.second, true)
        )
        resetHighlight()
    }

    private fun resetHighlight() {
        // Cancelling the earlier job stops it from clearing a newer highlight early, so each move
        // gets the full 1500 ms.
        resetHighlightJob?.let {
            it.cancel()
            resetHighlightJob = null
        }
        resetHighlightJob = viewModelScopeLauncher {
            delay(ITEM_HIGHLIGHT_DURATION)
            mutableState.value = mutableState.value.copy(currentEvents = null)
        }
    }

    private var resetHighlightJob: Job? = null

    init {
        // Persist the selected round tab whenever the state changes
        viewModelScopeLauncher {
            // StateFlow conflates values, so the collector may skip intermediate tabs and persist
            // only the latest one.
            mutableState.collect {
                saveState[ARG_ROUND_TAB] = it.roundTab
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.OnNext -> onMove(
                indexes = Pair(viewEvent.index, null),
                currentRoundTab = viewEvent.currentRoundTab
            )

            is ViewEvent.OnPrevious -> onMove(
                indexes = viewEvent.indexes,
                currentRoundTab = viewEvent.currentRoundTab,
                moveBack = true
            )

            is ViewEvent.Refresh -> {
                // The refresh runs in the caller's dataScope, so its lifetime follows that scope
                // rather than the launcher's.
                viewEvent.dataScope.launch {
                    refresh.invoke(viewEvent.networkStateManager)
                }
            }

            is ViewEvent.SetRoundTab -> {
                // Choosing a tab directly drops any highlight at once.
                mutableState.value = mutableState.value.copy(
                    roundTab = viewEvent.roundTab,
                    currentEvents = null,
                )
            }
        }
    }
}
