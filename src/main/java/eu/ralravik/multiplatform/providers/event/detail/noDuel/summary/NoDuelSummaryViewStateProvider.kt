/*
 * Builds the view state for a no-duel event summary by merging three repository streams (base
 * detail, common detail and summary) into one DetailNoDuelModel, then passing it to a
 * sport-specific view state factory along with the state manager's state. The saved-state
 * arguments identify the event. They form both the repository key shared by every stream and the
 * lock tag that scopes network-state registrations. The state manager receives refreshData so it
 * can trigger a fresh summary fetch, and view events are simply forwarded to it. Each interceptor
 * registers under its own companion key, so the common, summary and sign states stay separate.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.summary

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelModel
import eu.ralravik.multiplatform.repository.NoDuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The state manager factory is called with refreshData, so whatever manager it builds can start a
 * refresh itself. The view state factory is chosen by sport id.
 */
open class NoDuelSummaryViewStateProvider internal constructor(
    saveState: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    stateManagerFactory: (refreshMethod: suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>,
    viewStateFactoryFactory: (sport: Int) -> ViewStateFactory<DetailNoDuelModel, EmptyStateManager.State, NoDuelSummaryViewState>,
) : ViewModel(), ViewStateProvider<Response<NoDuelSummaryViewState>, EmptyStateManager.ViewEvent> {

    /**
     * Wires EmptyStateManager's constructor as the state manager factory and builds the view state
     * factory from the no-duel settings for the given sport. The casts only adapt the constructor
     * reference to the expected function type.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        saveState: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider
    ) : this(
        saveState,
        repositoryProvider,
        @Suppress("USELESS_CAST")
        (::EmptyStateManager as (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>),
        { sport -> NoDuelSummaryViewStateFactory(ConfigResolver.forSettings(Settings.getForNoDuel(sport))) }
    )

    internal val eventId: String = saveState["ARG_EVENT_ID"]
    internal val eventParticipantId: String = saveState["ARG_EVENT_PARTICIPANT_ID"]
    /**
     * Stage and sport are optional and may be null.
     */
    internal val stageId: String? = saveState.getOrNull("ARG_STAGE_ID")
    internal val sportId: Int? = saveState.getOrNull("ARG_SPORT_ID")

    /**
     * Because the class is open, simpleName is that of the runtime subclass. With eventId "e1",
     * participant "p2" and stage "s3" the tag is "NoDuelSummaryViewStateProvider-e1-p2s3", since
     * the stage is appended with no separator. A null stage leaves "...-e1-p2".
     */
    override val networkStateLockTag = "${this::class.simpleName}-$eventId-$eventParticipantId${stageId ?: ""}"

    /**
     * The same key drives the base, common and summary streams and the fresh refresh, so all four
     * address one event.
     */
    private val dataKey = NoDuelKey(eventId, eventParticipantId, stageId)
    private val stateManager = stateManagerFactory(::refreshData)
    /**
     * A missing sport id falls back to 0 when choosing settings.
     */
    private val viewStateFactory = viewStateFactoryFactory(sportId ?: 0)

    /**
     * Streams a Fresh request for the summary. The value from getDataOrNull is discarded, so only
     * the effect of collecting the stream counts. It reuses the summary network key, so refresh
     * progress and errors appear under the same registration that getViewState uses.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .detailNoDuelWidgetRepository
            .noDuelSummary
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, NO_DUEL_SUMMARY_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (refresher: suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<NoDuelSummaryViewState>> {
        // combine waits until each of the three flows has emitted once, then re-emits whenever any
        // of them emits. filterIsInstance drops every non-Data response, so loading and error
        // states reach the UI only through the interceptors registered on networkStateManager.
        val combinedFlow =
            combine(
                repositoryProvider.detailRepository.noDuelBase
                    .stream(RepositoryRequest.Cached(dataKey, false))
                    .filterIsInstance<Response.Data<DetailBaseModel>>(),
                repositoryProvider.detailRepository.noDuelCommon
                    .signedStream(
                        dataKey, refreshLauncher,
                        {
                            // The first lambda wraps the common data stream with the default
                            // network interceptors under the common network key.
                            it.addDefaultNetworkInterceptors(
                                networkStateManager,
                                RegisteredState.StateLock(
                                    networkStateLockTag,
                                    NO_DUEL_COMMON_NETWORK_STATE_KEY,
                                )
                            )
                        },
                        {
                            // The second lambda wraps the sign stream, which is registered under a
                            // separate signs key so its errors don't overwrite the common data
                            // state.
                            it.errorInterceptor(
                                networkStateManager,
                                RegisteredState.StateLock(
                                    networkStateLockTag,
                                    NO_DUEL_COMMON_SIGNS_STATE_KEY,
                                ),
                                3
                            )
                        },
                    )
                    .filterIsInstance<Response.Data<NoDuelDetailCommonModel>>(),
                repositoryProvider.detailNoDuelWidgetRepository.noDuelSummary
                    .signedStream(
                        dataKey,
                        refreshLauncher,
                        {
                            // Same pattern for the summary, using the summary network key that
                            // refreshData also registers under.
                            it.addDefaultNetworkInterceptors(
                                networkStateManager,
                                RegisteredState.StateLock(
                                    networkStateLockTag,
                                    NO_DUEL_SUMMARY_NETWORK_STATE_KEY,
                                )
                            )
                        },
                        {
                            it.errorInterceptor(
                                networkStateManager,
                                RegisteredState.StateLock(
                                    networkStateLockTag,
                                    NO_DUEL_SUMMARY_SIGNS_STATE_KEY,
                                ),
                                3
                            )
                        },
                    )
                    .filterIsInstance<Response.Data<NoDuelDetailSummaryModel>>()
            ) { noDuelBase, noDuelCommon, noDuelSummary ->
                Response.Data(
                    DetailNoDuelModel(
                        noDuelBase.requireData(),
                        noDuelCommon.requireData(),
                        noDuelSummary.requireData(),
                    ),
                    ResponseOrigin.Fetcher
                )
            }

        // Pairs each combined model with the current manager state and maps both through the
        // sport-specific factory.
        return combinedFlow.createViewState(stateManager.state, viewStateFactory)
    }

    /**
     * Events go straight to the state manager. Any refresh it triggers runs through refreshData.
     */
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    /**
     * Lock keys paired with networkStateLockTag. Distinct values keep each stream's network state
     * apart.
     */
    companion object {
        const val NO_DUEL_COMMON_SIGNS_STATE_KEY = "NO_DUEL_COMMON_SIGNS_STATE_KEY"
        const val NO_DUEL_COMMON_NETWORK_STATE_KEY = "NO_DUEL_COMMON_NETWORK_STATE_KEY"
        const val NO_DUEL_SUMMARY_SIGNS_STATE_KEY = "NO_DUEL_SUMMARY_SIGNS_STATE_KEY"
        const val NO_DUEL_SUMMARY_NETWORK_STATE_KEY = "NO_DUEL_SUMMARY_NETWORK_STATE_KEY"
    }

}
