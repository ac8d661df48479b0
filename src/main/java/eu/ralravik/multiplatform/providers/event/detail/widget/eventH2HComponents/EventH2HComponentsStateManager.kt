/*
 * Holds the head-to-head widget's selected tab and per-group visible item counts in a state flow,
 * restored from saved state and written back by a collector. View events go through changeState.
 * Tab selection and show-more replace State with a new immutable copy. Refresh runs the injected
 * suspend callback in the caller's data scope without touching state. Persistence runs in
 * viewModelScope, so it stops when that scope is cancelled.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2HComponents

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventH2HComponentsStateManager(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit,
) : StateManager<EventH2HComponentsStateManager.State, EventH2HComponentsStateManager.ViewEvent> {


    sealed interface ViewEvent {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent

        data class SetActualTab(val actualTab: Int) : ViewEvent

        data class ShowMore(
            val key: String,
        ) : ViewEvent
    }

    data class State(
        val actualTab: Int,
        val itemsPerGroup: Map<String, Int>,
    )

    /**
     * Missing saved values fall back to tab 0 and an empty map, so every group starts at the
     * default count.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(
        State(
            saveStateWrapper.getOrNull(ARG_ACTUAL_TAB) ?: 0,
            saveStateWrapper.getOrNull(ARG_ITEMS_PER_GROUP) ?: mapOf()
        )
    )

    override val state = mutableState.asStateFlow()

    init {
        // Persist every state change so it survives recreation
        viewModelScope.launch {
            mutableState.collect { value ->
                saveStateWrapper[ARG_ACTUAL_TAB] = value.actualTab
                saveStateWrapper[ARG_ITEMS_PER_GROUP] = value.itemsPerGroup
            }
        }
    }

    private fun showMore(key: String) {
        // Copying keeps the current State's map unchanged, and the new unequal value makes the
        // flow emit.
        val itemsPerGroup = mutableState.value.itemsPerGroup.toMutableMap()
        // A key not yet in the map starts from DEFAULT_ITEMS_COUNT, so the first show-more gives 5
        // + 15 = 20, then 35.
        itemsPerGroup[key] = (itemsPerGroup[key] ?: DEFAULT_ITEMS_COUNT) + SHOW_MORE_ITEMS_COUNT
        mutableState.value = mutableState.value.copy(
            itemsPerGroup = itemsPerGroup
        )
    }

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                // Launched in the event's scope rather than viewModelScope, so changeState returns
                // at once and the refresh lives as long as that scope.
                viewEvent.dataScope.launch {
                    refresh.invoke(viewEvent.networkStateManager)
                }
            }

            is ViewEvent.SetActualTab -> setActualTab(viewEvent.actualTab)
            is ViewEvent.ShowMore -> showMore(viewEvent.key)
        }
    }

    private fun setActualTab(actualTab: Int) {
        mutableState.value = mutableState.value.copy(
            actualTab = actualTab
        )
    }

    companion object {
        const val ARG_ACTUAL_TAB = "ACTUAL_TAB"
        const val ARG_ITEMS_PER_GROUP = "ITEMS_PER_GROUP"
        /**
         * Used only for groups with no entry in itemsPerGroup.
         */
        const val DEFAULT_ITEMS_COUNT: Int = 5
        const val SHOW_MORE_ITEMS_COUNT: Int = 15
    }

}
