/*
 * Keeps the standings screen's selected tab and second tab in a StateFlow. Both are restored from
 * the saved-state wrapper when the manager is created. A collector launched in viewModelScope
 * writes each collected state back to the wrapper. All view events go through changeState: the tab
 * events replace the state with a copy, and Refresh runs the injected refresh lambda.
 */
package eu.ralravik.multiplatform.providers.widget.standings

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StandingsStateManager(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : StateManager<StandingsStateManager.State, StandingsStateManager.ViewEvent> {

    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        const val ARG_ACTUAL_SECOND_TAB = "ACTUAL_SECOND_TAB"
    }

    /**
     * The -1 default for actualSecondTab is the value setActualTab resets it to, but a new manager
     * with nothing saved starts it at 0.
     */
    data class State(
        val actualTab: Int,
        val actualSecondTab: Int = -1,
    )

    sealed interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent
        data class SetActualTab(val actualTab: Int) : ViewEvent
        data class SetActualSecondTab(val actualSecondTab: Int) : ViewEvent
    }

    private val mutableState = MutableStateFlow(
        State(
            saveStateWrapper.getOrNull(ARG_ACTUAL_TAB) ?: 0,
            saveStateWrapper.getOrNull(ARG_ACTUAL_SECOND_TAB) ?: 0
        )
    ).also {
        // The collector lives as long as viewModelScope and gets the current value at once, so
        // restored tabs are saved straight back; StateFlow conflates, so only the latest state may
        // be written.
        viewModelScope.launch {
            it.collect { state ->
                saveStateWrapper[ARG_ACTUAL_TAB] = state.actualTab
                saveStateWrapper[ARG_ACTUAL_SECOND_TAB] = state.actualSecondTab
            }
        }
    }
    override val state: StateFlow<State> = mutableState.asStateFlow()

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // The refresh runs in the scope carried by the event, not viewModelScope, and
                // changeState returns without waiting for it.
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }

            is ViewEvent.SetActualTab -> setActualTab(viewEvent.actualTab)
            is ViewEvent.SetActualSecondTab -> setActualSecondTab(viewEvent.actualSecondTab)
        }
    }

    /**
     * A new main tab clears the second tab, so state (0, 2) after SetActualTab(1) ends as (1, -1).
     */
    private fun setActualTab(actualTab: Int) {
        mutableState.value = mutableState.value.copy(
            actualTab = actualTab
        )
        mutableState.value = mutableState.value.copy(
            actualSecondTab = -1
        )
    }

    private fun setActualSecondTab(actualSecondTab: Int) {
        mutableState.value = mutableState.value.copy(
            actualSecondTab = actualSecondTab
        )
    }
}
