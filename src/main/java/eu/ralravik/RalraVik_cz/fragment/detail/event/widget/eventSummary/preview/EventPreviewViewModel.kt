/*
 * Turns one event's preview into a view-state flow and offers a way to refresh it. The event id
 * from saved state keys every repository call and names the network-state lock. The state manager
 * gets refreshPreview as its refresh callback, so it can force a fresh load whenever it needs one.
 * getViewState streams signed data and reports main and signs errors under separate keys within
 * one lock tag. It then merges the result with the manager's state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.EventPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The primary constructor takes the state manager as a factory of scope and refresh callback. The
 * injected constructor below builds the default EventPreviewStateManager.
 */
@HiltViewModel
class EventPreviewViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EventPreviewStateManager,
) : ViewModel(), WidgetViewModel<EventPreview, EventPreviewStateManager.State, EventPreviewStateManager> {

    companion object {
        const val EVENT_PREVIEW_NETWORK_STATE_KEY = "event_preview"
        const val SIGNS_NETWORK_STATE_KEY = "event_preview_signs_state_key"
    }

    /**
     * A missing "ARG_EVENT_ID" throws during construction, so no instance exists without an event
     * id.
     */
    internal val eventId: String = saveState.get<String>("ARG_EVENT_ID")
        ?: throw RuntimeException("Event id must be set!!!")
    private val dataKey = DuelKey(eventId)
    /**
     * Refresh and stream interceptors share this tag, for example "event-preview-42" for id "42".
     */
    internal val networkStateLockTag = "event-preview-$eventId"
    /**
     * Declared after dataKey and networkStateLockTag. This way refreshPreview finds both
     * initialized even if the manager calls it at once.
     */
    override val stateManager: EventPreviewStateManager =
        stateManagerFactory(viewModelScope, ::refreshPreview)

    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle,
    ) : this(
        repositoryProvider,
        saveState,
        { viewModelScope, refresh -> EventPreviewStateManager(saveState, viewModelScope, refresh) },
    )

    /**
     * Forces a fresh load for dataKey and reports its network state under the event preview key.
     * The value from getDataOrNull is dropped.
     */
    private suspend fun refreshPreview(manager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.eventPreview
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    EVENT_PREVIEW_NETWORK_STATE_KEY,
                ),
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<ViewState<EventPreview, EventPreviewStateManager.State>> {
        return repositoryProvider.detailDuelWidgetRepository.eventPreview
            .signedStream(
                dataKey,
                refreshLauncher,
                {
                    it.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            EVENT_PREVIEW_NETWORK_STATE_KEY,
                        ),
                    )
                },
                {
                    // Signs failures go to their own key under the same lock tag, apart from main
                    // data errors.
                    it.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            SIGNS_NETWORK_STATE_KEY,
                        ),
                        3,
                    )
                },
            )
            .combineWithState(stateManager.state)
    }
}
