/*
 * Keeps the selected tab and second tab of the event odds widget in a StateFlow, restoring them
 * from the SavedStateHandle and writing every collected state back to it. Callers send ViewEvents
 * to changeState: tab events replace the state value, and Refresh runs the supplied refresh
 * lambda.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventOddsStateManager(
    saveState: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (networkStateManager: NetworkStateManager) -> Unit
) {
    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        const val ARG_ACTUAL_SECOND_TAB = "ACTUAL_SECOND_TAB"
    }

    data class State(
        val actualTab: Int,
        val actualSecondTab: Int
    )

    sealed interface ViewEvent {
        data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope): ViewEvent
        data class SetActualTab(val actualTab: Int): ViewEvent
        data class SetActualSecondTab(val actualSecondTab: Int): ViewEvent
    }

    /**
     * -1 is used when nothing was saved.
     */
    private val mutableState = MutableStateFlow(
        State(
            actualTab = saveState.get<Int>(ARG_ACTUAL_TAB) ?: -1,
            actualSecondTab = saveState.get<Int>(ARG_ACTUAL_SECOND_TAB) ?: -1
        )
    )

    val state = mutableState.asStateFlow()

    init {
        // This collector lives as long as viewModelScope; StateFlow conflates, so only the latest
        // value is sure to reach saveState.
        viewModelScope.launch {
            mutableState.collect {
                saveState[ARG_ACTUAL_TAB] = it.actualTab
                saveState[ARG_ACTUAL_SECOND_TAB] = it.actualSecondTab
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // The refresh runs in the event's own dataScope, so cancelling that scope cancels
                // it.
                viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
            }
            is ViewEvent.SetActualTab -> {
                // These are two separate writes, so a collector may briefly see the new tab with
                // the old second tab before it becomes -1.
                mutableState.value = mutableState.value.copy(actualTab = viewEvent.actualTab)
                //Reset second actual tab
                mutableState.value = mutableState.value.copy(actualSecondTab = -1)
            }
            is ViewEvent.SetActualSecondTab -> {
                mutableState.value = mutableState.value.copy(actualSecondTab = viewEvent.actualSecondTab)
            }
        }
    }

}
