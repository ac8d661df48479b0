/*
 * Turns view events into work: a Refresh event launches the injected suspend refresh lambda in the
 * scope the caller supplies, passing along the event's network state manager. State carries no
 * data, so the flow only ever holds its initial placeholder.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EmptyStateManager(
    private val refresh: suspend (NetworkStateManager) -> Unit,
) {

    val state: MutableStateFlow<State> = MutableStateFlow(State())

    // No states for now
    class State

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // Returns at once without waiting, and cancelling dataScope also cancels the
                // refresh.
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
        }
    }

    sealed interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent
    }
}
