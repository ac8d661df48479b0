/*
 * Turns a Refresh view event into a coroutine that runs the injected refresh function in the scope
 * the event carries. The exposed state is always Unit and never changes.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EventPlayersScratchesStateManager(private val refresh: suspend (networkStateManager: NetworkStateManager) -> Unit) {

    interface ViewEvent {
        data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    }

    val state = MutableStateFlow(Unit).asStateFlow()

    fun changeState(viewEvent: ViewEvent) {
        // The job is launched in the caller's dataScope, so cancelling that scope also cancels an
        // ongoing refresh.
        when (viewEvent) {
            is ViewEvent.Refresh -> viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
        }
    }
}
