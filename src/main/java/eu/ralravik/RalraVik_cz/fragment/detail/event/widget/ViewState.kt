package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * View state for given model and state
 * passed to getViewState method, which creates data class combining that two types
 */
data class ViewState<MODEL, STATE>(
    val response: Response<MODEL>,
    val state: STATE,
)

/**
 * Emits nothing until both flows have emitted once; after that, each new value from either is
 * paired with the other's latest.
 */
fun <MODEL, STATE> Flow<Response<MODEL>>.combineWithState(state: Flow<STATE>) =
    combine(this, state) { response, state -> ViewState(response, state) }
