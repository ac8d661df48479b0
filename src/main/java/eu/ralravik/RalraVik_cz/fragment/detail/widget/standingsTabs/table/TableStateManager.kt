/*
 * Holds the selected form-tab index for a table and forwards refresh requests. The index starts
 * from the SavedStateHandle value, and a collector in viewModelScope writes every change back
 * there. Events enter through changeState.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.model.standings.TabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TableStateManager(
    saveState: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager, TabType) -> Unit
) {
    companion object {
        const val ARG_ACTUAL_FORM_TAB = "ACTUAL_FORM_TAB"

    }

    data class State(
        val actualFormTab: Int
    )

    /**
     * A missing saved value yields tab 0.
     */
    private val mutableState = MutableStateFlow(State(
        saveState.get<Int?>(ARG_ACTUAL_FORM_TAB) ?: 0
    ))
    val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        // Persists the selected form tab so it survives process recreation
        viewModelScope.launch {
            // StateFlow replays its current value to the collector, so the initial index is saved
            // at once, and repeated equal values are skipped.
            mutableState.collect {
                saveState[ARG_ACTUAL_FORM_TAB] = it.actualFormTab
            }
        }
    }

    fun changeState(viewEvent: ViewEvent) {
        // A refresh runs in the event's own dataScope, so cancelling that scope stops the reload,
        // while a tab change only replaces the index through copy.
        when (viewEvent) {
            is ViewEvent.Refresh -> viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager, viewEvent.tabType) }
            is ViewEvent.SetActualFormTab -> mutableState.value = mutableState.value.copy(actualFormTab = viewEvent.actualTab)
        }
    }

    sealed interface ViewEvent {
        data class Refresh(val networkStateManager: NetworkStateManager, val tabType: TabType, val dataScope: CoroutineScope): ViewEvent

        data class SetActualFormTab(val actualTab: Int): ViewEvent
    }
}
