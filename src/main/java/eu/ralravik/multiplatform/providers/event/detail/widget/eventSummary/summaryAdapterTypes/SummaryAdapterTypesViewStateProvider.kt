/*
 * A view model that exposes the summary adapter types for one duel, identified by the event and
 * sport ids read from saved state. The sport id selects a Config, which feeds the factory that
 * maps duel common models to view states. getViewState streams the duel's common data through the
 * repository's signed stream, registering interceptors under two lock keys, then passes the flow
 * to createViewState with the state manager's state. The state manager receives refreshCommonModel
 * as its refresh callback, and changeState forwards view events to it.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

open class SummaryAdapterTypesViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    oddsEnabled: Boolean,
    gamblingEnabled: Boolean,
    fsNewsEnabled: Boolean,
    summaryAdapterTypesViewStateFactoryFactory: (Config) -> ViewStateFactory<DuelDetailCommonModel, EmptyStateManager.State, SummaryAdapterTypesViewState> = { config ->
        SummaryAdapterTypesViewStateFactory(
            oddsEnabled,
            gamblingEnabled,
            config,
            fsNewsEnabled,
        )
    },
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> =
        { _, refreshData -> EmptyStateManager(refreshData) },
    sportConfigFactory: (Int) -> Config = { sportId -> ConfigResolver.forSettings(Settings.getForDuel(sportId)) }
) : ViewModel(), ViewStateProvider<Response<SummaryAdapterTypesViewState>, EmptyStateManager.ViewEvent> {
    // Both arguments are read once at construction; eventId then keys the repository data and the
    // network lock tag.
    internal val eventId: String = saveStateWrapper["ARG_EVENT_ID"]
    internal val sportId: Int = saveStateWrapper["ARG_SPORT_ID"]
    // Declaration order matters here: sportConfig needs sportId and the factory needs sportConfig,
    // so these initialisers must stay below the argument reads.
    private val sportConfig = sportConfigFactory(sportId)
    private val summaryAdapterTypesViewStateFactory: ViewStateFactory<DuelDetailCommonModel, EmptyStateManager.State, SummaryAdapterTypesViewState> = summaryAdapterTypesViewStateFactoryFactory(sportConfig)

    private val dataKey = DuelKey(eventId)
    // Uses the runtime class name, so a subclass or another event gets a distinct tag; event "abc"
    // gives "SummaryAdapterTypesViewStateProvider-abc".
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"
    // The default factory ignores the scope and builds an EmptyStateManager around a reference to
    // refreshCommonModel.
    private val stateManager: StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> = stateManagerFactory(viewModelScope, ::refreshCommonModel)

    // Requests fresh data for this duel under the common-data lock key; the value returned by
    // getDataOrNull is not used.
    internal suspend fun refreshCommonModel(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailRepository.duelCommon
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY))
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<SummaryAdapterTypesViewState>> {
        // The first lambda adds the default network interceptors under the common-data key, and
        // the second adds an error interceptor under the separate signs key with the argument 3.
        val duelCommonModelFlow = repositoryProvider.detailRepository.duelCommon
            .signedStream(
                dataKey,
                refreshLauncher,
                { flow ->
                    flow.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, DUEL_COMMON_STATE_KEY))
                },
                { flow ->
                    flow.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, SIGNS_STATE_KEY), 3)
                })

        // Hands the model flow, the state manager's state and the factory to createViewState,
        // which yields the response flow.
        return duelCommonModelFlow.createViewState(stateManager.state, summaryAdapterTypesViewStateFactory)
    }

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        /**
         * The signs key is the common key plus a suffix, so the two lock entries stay distinct
         * under the same tag.
         */
        const val DUEL_COMMON_STATE_KEY: String = "summary_duel_common_state_key"
        const val SIGNS_STATE_KEY: String = "summary_duel_common_state_key_signs"
    }
}
