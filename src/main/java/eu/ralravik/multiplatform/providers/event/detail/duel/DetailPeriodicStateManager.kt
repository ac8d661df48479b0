/*
 * Flips the showMinuteTicker flag of a state flow once per second while a refresh loop runs. A
 * start event hands over a launcher that runs a suspend block in the caller's scope. The launched
 * job is kept in a field so a stop event can cancel it, and the loop clears that field itself when
 * it ends.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel

import eu.ralravik.multiplatform.core.base.StateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailPeriodicStateManager : StateManager<DetailPeriodicStateManager.State, DetailPeriodicStateManager.ViewEvent>{

    data class State(
        val showMinuteTicker: Boolean,
    )

    sealed interface ViewEvent {
        data class StartPeriodicRefresh(
            val launcher: (suspend CoroutineScope.() -> Unit) -> Unit,
        ) : ViewEvent

        object StopPeriodicRefresh : ViewEvent
    }

    private var job: Job? = null
    override val state: MutableStateFlow<State> = MutableStateFlow(State(showMinuteTicker = false))
    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent){
            is ViewEvent.StartPeriodicRefresh -> {
                viewEvent.launcher {
                    // A start while a job is still held does nothing, so only one loop runs at a
                    // time.
                    if (job == null) {
                        job = launch {
                            try {
                                // Toggles the minute ticker once per second while the scope is active
                                while (isActive) {

                                    state.emit(State(!state.value.showMinuteTicker))
                                    delay(1000)

                                }
                            } finally {
                                // Clears the field only if it still holds this coroutine, so a
                                // newer job started after a stop is kept; NonCancellable lets this
                                // step run after cancellation.
                                val self = coroutineContext[Job]
                                withContext(NonCancellable) {
                                    if (job === self) job = null
                                }
                            }
                        }
                    }
                }
            }
            ViewEvent.StopPeriodicRefresh -> {
                job?.cancel()
                // Cleared at once, without waiting for the loop to finish, so a following start
                // can launch a new job straight away.
                job = null
            }
        }
    }


}
