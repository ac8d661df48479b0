/*
 * Builds the view state for an event's scratches widget. getViewState uses the caller's refresh
 * launcher to collect the cached duel common feed. Each data update cancels the running scratches
 * stream. It then starts a new signed scratches stream or emits NoNewData, and every result goes
 * into one replayed shared flow. All three streams report network state under one lock tag with
 * separate keys, and the state manager receives refreshCommonFeed as its refresh action.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState.StateLock
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventPlayersScratchesViewModel(
    val repositoryProvider: WidgetRepositoryProvider,
    val savedState: SavedStateHandle,
    stateManagerFactory : (suspend (NetworkStateManager) -> Unit) -> EventPlayersScratchesStateManager
) : ViewModel(),
    WidgetViewModel<ScratchModel, Unit, EventPlayersScratchesStateManager> {
    /**
     * Hilt uses this constructor; it passes a factory that builds the default state manager around
     * the given refresh function.
     */
    @Inject constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveState: SavedStateHandle
    ) : this(repositoryProvider, saveState, { refresh -> EventPlayersScratchesStateManager(refresh) })


    companion object {
        // Each key is paired with networkStateLockTag in a StateLock, so the duel common, scratch
        // and signs states are tracked separately.
        const val DUEL_COMMON_STATE_KEY = "scratch_duel_common_state_key"
        const val SCRATCH_NETWORK_STATE_KEY = "scratch_state_key"
        const val SIGNS_NETWORK_STATE_KEY = "scratch_signs_state_key"
    }

    /**
     * Construction fails with IllegalArgumentException when the event ID argument is absent.
     */
    val eventId = savedState.get<String>("ARG_EVENT_ID") ?: throw IllegalArgumentException("Event ID argument can not be null")
    /**
     * A missing argument means false, so the stage check is skipped.
     */
    private val checkStage = savedState.get<Boolean>("ARG_IS_SUMMARY") ?: false
    /**
     * For example, event ID "abc" gives "event-player-scratches-abc".
     */
    internal val networkStateLockTag = "event-player-scratches-${eventId}"

    /**
     * Replay of 1 lets a late collector receive the latest state; every getViewState call emits
     * into this same flow.
     */
    private val shared = MutableSharedFlow<ViewState<ScratchModel, Unit>>(1)

    /**
     * The factory receives refreshCommonFeed as a function reference.
     */
    override val stateManager: EventPlayersScratchesStateManager = stateManagerFactory(::refreshCommonFeed)

    /**
     * Cached read of the event's duel common data, with network state reported under
     * DUEL_COMMON_STATE_KEY.
     */
    private fun commonFeed(networkStateManager: NetworkStateManager) = repositoryProvider.detailRepository.duelCommon.stream(RepositoryRequest.Cached(DuelKey(eventId), false))
        .addDefaultNetworkInterceptors(networkStateManager, StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY))

    /**
     * Requests fresh duel common data under the same lock key, waits for it through getDataOrNull
     * and discards the result.
     */
    private suspend fun refreshCommonFeed(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailRepository.duelCommon.stream(RepositoryRequest.Fresh(DuelKey(eventId)))
            .addDefaultNetworkInterceptors(networkStateManager, StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY))
            .getDataOrNull()
    }

    /**
     * The first transformation reports scratch network state; the second intercepts errors for the
     * signs under its own key.
     */
    private fun scratchesFeed(networkStateManager: NetworkStateManager, refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit) =
        repositoryProvider.detailDuelWidgetRepository.scratch.signedStream(
            DuelKey(eventId),
            refreshLauncher,
            { f ->
                f.addDefaultNetworkInterceptors(
                    networkStateManager,
                    StateLock(networkStateLockTag, SCRATCH_NETWORK_STATE_KEY)
                )
            },
            { f ->
                f.errorInterceptor(
                    networkStateManager,
                    StateLock(networkStateLockTag, SIGNS_NETWORK_STATE_KEY),
                    3
                )
            },
        )

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<ScratchModel, Unit>> {
        // The collection runs in the launcher's scope, so this method returns before any state is
        // emitted.
        refreshLauncher {
            // Child scope for the scratches stream, restarted on every common feed update
            val coroutineScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))

            // Only Data responses pass; other responses are dropped here.
            commonFeed(networkStateManager)
                .filterIsInstance<Response.Data<DuelDetailCommonModel>>()
                .collect {
                    // Stops the previous scratches collection so only one stream emits into shared
                    // at a time.
                    coroutineScope.coroutineContext.cancelChildren()

                    val data = it.requireData()
                    // With checkStage false, the SCRATCH feature alone starts the stream; with
                    // checkStage true, an unscheduled stage leads to NoNewData.
                    if (data.features.contains(FeatureType.SCRATCH) && (!checkStage || EventStageType.isScheduled(data.eventStageTypeId))) {
                        coroutineScope.launch {
                            scratchesFeed(networkStateManager, refreshLauncher)
                                .collect {
                                    shared.emit(ViewState(it, Unit))
                                }
                        }
                    } else {
                        // NoNewData keeps the origin of the common response.
                        shared.emit(ViewState(Response.NoNewData(it.origin), Unit))
                    }
                }
        }

        return shared
    }
}
