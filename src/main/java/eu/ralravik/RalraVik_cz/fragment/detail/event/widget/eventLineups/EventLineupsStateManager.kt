package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the selected lineup tab in a StateFlow and restores it from saved state. A collector
 * started in the view model scope copies each change back to saved state. Refresh events run the
 * injected refresh function in a scope supplied by the caller.
 */
class EventLineupsStateManager internal constructor(
    savedState: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit,
    ) {

    /**
     * Starts from the saved tab, or 0 when nothing has been saved yet.
     */
    private val mutableState: MutableStateFlow<LineupFieldState> =
        MutableStateFlow(LineupFieldState(savedState.get<Int>(ARG_ACTUAL_TAB) ?: 0))
    val state: StateFlow<LineupFieldState> = mutableState.asStateFlow()

    init {
        // Keeps the selected tab in the saved state handle.
        viewModelScope.launch {
            // A StateFlow emits its current value first, so the restored tab is written back at
            // once. Setting an equal tab again emits nothing.
            mutableState.collect { lineupFieldState ->
                savedState[ARG_ACTUAL_TAB] = lineupFieldState.actualTab
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        // Refresh is launched in the event's dataScope, not viewModelScope, so its lifetime
        // follows the caller and this call returns before it finishes.
        when (viewEvent) {
            is ViewEvent.Refresh -> viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
            is ViewEvent.SetActualTab -> mutableState.value = mutableState.value.copy(viewEvent.actualTab)
        }
    }

    data class LineupFieldState(
        val actualTab: Int
    )

    sealed interface ViewEvent {
        data class SetActualTab(
            val actualTab: Int
        ): ViewEvent

        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope
        ): ViewEvent
    }

    companion object {
        /**
         * The same key is used both to read and to write the tab in saved state.
         */
        const val ARG_ACTUAL_TAB = "arg_actual_tab"
    }
}
