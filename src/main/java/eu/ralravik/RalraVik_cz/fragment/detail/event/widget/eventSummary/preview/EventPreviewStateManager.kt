/*
 * Holds the preview's expanded flag in a StateFlow that is restored from, and written back to, a
 * SavedStateHandle. It also routes view events: Refresh runs the supplied refresh function and
 * Expand sets the flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventPreviewStateManager(
    saveState: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit,
) {
    companion object {
        const val ARG_EXPANDED = "EXPANDED"
    }

    data class State(
        val expanded: Boolean,
    )

    sealed interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent

        object Expand : ViewEvent
    }

    private val mutableState =
        MutableStateFlow(
            value = State(
                expanded = saveState[ARG_EXPANDED] ?: false,
            )
        )
    val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        // Persist every change of the expanded flag into the saved state
        viewModelScope.launch {
            // StateFlow replays its current value, so the restored flag is written back at once;
            // setting an equal value emits nothing.
            mutableState.collect {
                saveState[ARG_EXPANDED] = it.expanded
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // Runs in the event's dataScope rather than viewModelScope, so the refresh lasts
                // only as long as that scope.
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.Expand -> {
                // Expansion is one-way; no event sets the flag back to false.
                mutableState.value = mutableState.value.copy(expanded = true)
            }
        }
    }
}
