/*
 * Keeps the head-to-head widget's UI state (selected tab and per-group visible item counts) and
 * restores it from saved state when created. A collector launched in viewModelScope writes every
 * state change back to saved state. View events all enter through changeState. Tab selection and
 * show-more replace the state flow's value with an updated copy. Refresh leaves state alone and
 * runs the injected suspend lambda in the scope carried by the event.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventH2HStateManager(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (networkStateManager: NetworkStateManager) -> Unit,
) : StateManager<EventH2HStateManager.State, EventH2HStateManager.ViewEvent> {
    /**
     * A missing saved tab falls back to 0, and missing counts fall back to an empty map, so every
     * group starts at DEFAULT_ITEMS_COUNT.
     */
    private val mutableState = MutableStateFlow(
        State(
            actualTab = saveStateWrapper.getOrNull<Int>(ARG_ACTUAL_TAB) ?: 0,
            itemsPerGroup = saveStateWrapper.getOrNull(ARG_ITEMS_PER_GROUP) ?: emptyMap(),
        ),
    )

    override val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        // StateFlow replays its current value, so the restored state is written back at once and
        // then again on each change while viewModelScope lives.
        viewModelScope.launch {
            mutableState.collect {
                saveStateWrapper.set(ARG_ACTUAL_TAB, it.actualTab)
                saveStateWrapper.set(ARG_ITEMS_PER_GROUP, it.itemsPerGroup)
            }
        }
    }

    private fun showMore(key: String) {
        mutableState.value.itemsPerGroup
            .toMutableMap()
            .let { map ->
                map[key] = (map[key] ?: DEFAULT_ITEMS_COUNT) + SHOW_MORE_ITEMS_COUNT
                mutableState.value = mutableState.value.copy(itemsPerGroup = map)
            }
    }

    data class State(
        val actualTab: Int,
        val itemsPerGroup: Map<String, Int>,
    )

    sealed interface ViewEvent {
        data class SetActualTab(val actualTab: Int) : ViewEvent
        data class ShowMore(val key: String) : ViewEvent
        data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : ViewEvent
    }

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.SetActualTab -> setActualTab(viewEvent.actualTab)
            is ViewEvent.ShowMore -> showMore(viewEvent.key)
            is ViewEvent.Refresh -> {
                // The refresh runs in the event's dataScope rather than viewModelScope, so
                // cancelling that scope cancels the refresh.
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
        }
    }

    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        const val ARG_ITEMS_PER_GROUP = "ITEMS_PER_GROUP"

        const val DEFAULT_ITEMS_COUNT = 5
        const val SHOW_MORE_ITEMS_COUNT = 15
    }

    private fun setActualTab(tab: Int) {
        mutableState.value = mutableState.value.copy(actualTab = tab)
    }
}
