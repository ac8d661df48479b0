/*
 * Holds the selected tab id for a screen and keeps it across process recreation by mirroring it
 * into a SavedStateHandle. Views send ViewEvents through changeState. Selecting a tab updates the
 * state flow, and the collector started in init writes each value back to saved state. Refresh
 * events run the refresh function passed into the constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TabsStateManager(
    saveState: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (networkStateManager: NetworkStateManager, showLoading: Boolean) -> Unit,
) {
    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        /**
         * Used as the tab id when saved state has no entry under ARG_ACTUAL_TAB.
         */
        const val UNKNOWN_TAB_ID = Int.MIN_VALUE
    }

    data class State(val actualTabId: Int)

    sealed interface ViewEvent {
        data class SetActualTab(val actualTabId: Int) : ViewEvent
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
            val showLoading: Boolean = true,
        ) : ViewEvent
    }

    private val mutableState =
        MutableStateFlow(
            State(
                actualTabId = saveState[ARG_ACTUAL_TAB] ?: UNKNOWN_TAB_ID,
            ),
        )
    val state = mutableState.asStateFlow()

    /**
     * A StateFlow collector receives the current value at once, so the initial id, even
     * UNKNOWN_TAB_ID, is written too. The loop lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            mutableState.collect {
                saveState[ARG_ACTUAL_TAB] = it.actualTabId
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh ->
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager, viewEvent.showLoading)
                }
            is ViewEvent.SetActualTab -> setActualTab(viewEvent.actualTabId)
        }
    }

    private fun setActualTab(actualTabId: Int) {
        // Setting the id that is already selected gives an equal State, which the StateFlow does
        // not emit again, so no save happens.
        mutableState.value = mutableState.value.copy(actualTabId = actualTabId)
    }
}
