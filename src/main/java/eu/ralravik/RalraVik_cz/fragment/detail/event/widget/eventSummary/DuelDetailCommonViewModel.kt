/*
 * Exposes the duel's common detail data for one event as a flow of view state, and reloads it on
 * demand. The event id is read from saved state at construction and gives both the repository key
 * and the network-state lock tag. The state manager gets refreshCommonModel as its refresh
 * callback, which forces a fresh load. getViewState reads the same repository through
 * signedStream, guarding the main data and the signs with separate lock keys, then merges in the
 * state manager's state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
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
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DuelDetailCommonViewModel(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit
    ) -> EmptyStateManager,
) : ViewModel(), WidgetViewModel<DuelDetailCommonModel, EmptyStateManager.State, EmptyStateManager> {

    /**
     * The injected constructor supplies a factory that ignores the coroutine scope and hands the
     * refresh callback straight to EmptyStateManager.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle,
    ) : this(
        repositoryProvider,
        saveState,
        { _, refreshEventHighlights ->
            EmptyStateManager(refreshEventHighlights)
        }
    )

    /**
     * Passing refreshCommonModel lets refreshes started by the state manager reload the common
     * model.
     */
    override val stateManager = stateManagerFactory(viewModelScope, ::refreshCommonModel)

    /**
     * A missing "ARG_EVENT_ID" argument throws here, so the view model cannot be built without an
     * event id.
     */
    internal val eventId = saveState.get<String>("ARG_EVENT_ID")
        ?: throw RuntimeException("Event id must be set!!!")
    private val dataKey = DuelKey(eventId)
    /**
     * For event id "abc" the tag is "event-common-abc". The data lock and the signs lock share
     * this tag and differ only by their state key.
     */
    internal val networkStateLockTag = "event-common-$eventId"


    /**
     * Requests a Fresh load for the duel key and passes the stream through the default
     * interceptors, which report to networkStateManager under the data lock. getDataOrNull then
     * collects the stream.
     */
    private suspend fun refreshCommonModel(
        networkStateManager: NetworkStateManager,
    ) {
        repositoryProvider
            .detailRepository
            .duelCommon
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY)
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<DuelDetailCommonModel, EmptyStateManager.State>> {

        // signedStream takes the key, the refresh launcher and two stream transforms: the first
        // for the main data, the second for the signs.
        val result = repositoryProvider
            .detailRepository
            .duelCommon
            .signedStream(
                dataKey,
                refreshLauncher,
                {
                    it.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            DUEL_COMMON_STATE_KEY
                        )
                    )
                },
                {
                    // The signs stream gets only the error interceptor, under its own key, so its
                    // errors are tracked apart from the main data.
                    it.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            SIGNS_STATE_KEY
                        ),
                        3
                    )
                }
            ).combineWithState(stateManager.state)


        return result
    }

    companion object {
        const val DUEL_COMMON_STATE_KEY = "summary_duel_common_state_key"
        /**
         * Resolves to "summary_duel_common_state_key_signs".
         */
        const val SIGNS_STATE_KEY = "${DUEL_COMMON_STATE_KEY}_signs"
    }

}
