/*
 * Exposes state as a Flow, which view events change through changeState.
 */
package eu.ralravik.multiplatform.core.base

import kotlinx.coroutines.flow.Flow

interface StateManager<STATE, VIEW_EVENT> {

    val state: Flow<STATE>

    fun changeState(viewEvent: VIEW_EVENT)
}
