/*
 * Holds the detail screen's UI state in a single StateFlow and changes it only through view events
 * passed to changeState. The selected tab is restored from saved state on creation and written
 * back on each emission, so it survives recreation, while audio state and favorite flags start
 * fresh. Refresh events leave the state unchanged: they launch the matching suspend callback in
 * the scope carried by the event, not in viewModelScope.
 */
package eu.ralravik.multiplatform.providers.event.detail.common

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DetailStateManager(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refreshBaseData: suspend (networkStateManager: NetworkStateManager) -> Unit,
    private val refreshCommonData: suspend (networkStateManager: NetworkStateManager) -> Unit,
    private val refreshSigns: suspend (networkStateManager: NetworkStateManager) -> Unit,
) : StateManager<DetailStateManager.State, DetailStateManager.ViewEvent> {
    /**
     * With nothing saved under "ARG_ACTUAL_TAB" the tab falls back to SUMMARY; the favorites map
     * starts empty.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(
        value = State(
            actualTab = saveStateWrapper.getOrNull("ARG_ACTUAL_TAB") ?: DetailTabType.SUMMARY,
            audioState = AudioState.READY,
            isParticipantFavorite = mapOf(),
        )
    )

    override val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // A StateFlow replays its current value, so the tab is saved at once and then on every
            // distinct state, including audio or favorite changes that rewrite the same tab;
            // collection ends only when viewModelScope is cancelled.
            mutableState.collect {
                saveStateWrapper.set("ARG_ACTUAL_TAB", it.actualTab)
            }
        }
    }

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.SetParticipantFavorite -> {
                // A new map goes into copy, so the old state keeps its own map. An existing id is
                // overwritten, e.g. {a=true} plus (a, false) gives {a=false}, and setting the same
                // flag again yields an equal State, which the StateFlow does not re-emit.
                mutableState.value = mutableState.value.copy(
                    isParticipantFavorite = mutableState.value.isParticipantFavorite.toMutableMap().apply {
                        put(viewEvent.participantId, viewEvent.isFavorite)
                    }.toMap()
                )
            }
            is ViewEvent.SetAudioState -> {
                mutableState.value = mutableState.value.copy(
                    audioState = viewEvent.audioState
                )
            }
            is ViewEvent.SetActualTab -> {
                mutableState.value = mutableState.value.copy(
                    actualTab = viewEvent.actualTab
                )
            }
            is ViewEvent.RefreshBaseData -> {
                // Each event starts its own coroutine, so repeated events run refreshes
                // concurrently; cancellation follows dataScope.
                viewEvent.dataScope.launch {
                    refreshBaseData(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.RefreshCommonData -> {
                viewEvent.dataScope.launch {
                    refreshCommonData(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.RefreshSigns -> {
                viewEvent.dataScope.launch {
                    refreshSigns(viewEvent.networkStateManager)
                }
            }
        }
    }

    interface ViewEvent {
        data class SetParticipantFavorite(
            val participantId: String,
            val isFavorite: Boolean,
        ) : ViewEvent

        data class SetAudioState(
            val audioState: AudioState,
        ) : ViewEvent

        data class SetActualTab(
            val actualTab: DetailTabType,
        ) : ViewEvent

        data class RefreshBaseData(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent

        data class RefreshCommonData(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
        ) : ViewEvent

        data class RefreshSigns(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope,
    ) : ViewEvent
    }

    /**
     * Ids missing from isParticipantFavorite have no stored flag; only SetParticipantFavorite adds
     * entries.
     */
    data class State(
        val actualTab: DetailTabType,
        val audioState: AudioState,
        val isParticipantFavorite: Map<String, Boolean>,
    )

    enum class AudioState {
        READY,
        PLAYING,
        LOADING,
        ERROR
    }
}
