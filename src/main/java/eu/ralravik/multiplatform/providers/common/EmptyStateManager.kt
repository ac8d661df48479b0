/*
 * Holds a single empty State that nothing here ever changes and turns each Refresh event into a
 * call of the supplied refresh function. That call is launched in the event's own dataScope, not
 * in any scope held here, so the caller owns the work's lifetime and cancellation.
 */
package eu.ralravik.multiplatform.providers.common

import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmptyStateManager(
    private val refresh: suspend (NetworkStateManager) -> Unit
) : StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> {

    class State

    interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope
        ) : ViewEvent
    }

    private val mutableState = MutableStateFlow(State())
    override val state: StateFlow<State> = mutableState.asStateFlow()

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
        }
    }

}
