/*
 * Holds a refresh callback and runs it when a view event asks for one. changeState launches the
 * callback in the coroutine scope that the event carries, and the state flow it exposes carries no
 * data.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventNewsStateManager(
    private val refresh: suspend (NetworkStateManager) -> Unit
) {

    sealed interface ViewEvent {

        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope
        ) : ViewEvent

    }

    /**
     * The flow always holds Unit. No mutable reference is kept, so it never emits a new value.
     */
    val state: StateFlow<Unit> = MutableStateFlow(Unit).asStateFlow()

    fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // The refresh runs in the caller's dataScope, so cancelling that scope cancels it.
                // changeState returns without waiting for the refresh to finish.
                viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
            }
        }
    }

}
