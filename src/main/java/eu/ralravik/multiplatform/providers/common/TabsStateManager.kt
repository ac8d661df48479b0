/*
 * Tracks the selected main tab and second-level tab as a StateFlow, restores both from saveState
 * when built and writes every observed state back to it. Tab events update the state
 * synchronously, and Refresh events launch the supplied refresh function in the event's dataScope.
 * Selecting a main tab always resets the second tab to -1.
 */
package eu.ralravik.multiplatform.providers.common

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TabsStateManager(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> {

    data class State(
        val actualTab: Int,
        val actualSecondTab: Int = -1
    )

    interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope
        ) : ViewEvent
        data class SetActualTab(val actualTab: Int) : ViewEvent
        data class SetActualSecondTab(val actualSecondTab: Int) : ViewEvent
    }

    /**
     * Restored values fall back to 0 for both tabs, so a fresh screen starts with second tab 0.
     * This differs from the -1 default in State and the -1 written after a main tab change.
     */
    private val mutableState = MutableStateFlow(
        State(
            actualTab = saveState.getOrNull(ARG_ACTUAL_TAB) ?: 0,
            actualSecondTab = saveState.getOrNull(ARG_ACTUAL_SECOND_TAB) ?: 0
        )
    )
    override val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * These are two separate writes, so a collector may see the new main tab with the old second
     * tab before the -1 arrives. StateFlow conflation can also skip that in-between state.
     */
    private fun setActualTab(actualTab: Int) {
        mutableState.value = mutableState.value.copy(actualTab = actualTab)
        mutableState.value = mutableState.value.copy(actualSecondTab = -1)
    }

    private fun setActualSecondTab(actualSecondTab: Int) {
        mutableState.value = mutableState.value.copy(actualSecondTab = actualSecondTab)
    }

    init {
        // Persist every state change so the selected tabs survive recreation
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled. Because StateFlow conflates values, only the
            // latest state is certain to be saved.
            mutableState.collect { tabState ->
                saveState.set(ARG_ACTUAL_TAB, tabState.actualTab)
                saveState.set(ARG_ACTUAL_SECOND_TAB, tabState.actualSecondTab)
            }
        }
    }

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.SetActualTab -> {
                setActualTab(viewEvent.actualTab)
            }
            is ViewEvent.SetActualSecondTab -> {
                setActualSecondTab(viewEvent.actualSecondTab)
            }
        }
    }

    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        const val ARG_ACTUAL_SECOND_TAB = "ACTUAL_SECOND_TAB"
    }
}
