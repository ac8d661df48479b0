/*
 * Streams the tab bar state for one duel's detail screen as a ViewModel. The event and sport ids
 * are read from the saved state: the event id keys the repository requests and the network lock,
 * and the sport id picks the config behind the view state factory. The state manager holds the
 * selected tab and receives refreshData to fetch fresh data. getViewState combines the cached duel
 * stream with that state through the factory, and changeState passes user events on to the state
 * manager.
 */
package eu.ralravik.multiplatform.providers.event.detail.tabs

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.GeoIpProvider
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
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.TabsStateManager.State
import eu.ralravik.multiplatform.providers.common.TabsStateManager.ViewEvent
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class DetailTabsViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    viewStateFactoryFactory: (sportId: Int) -> ViewStateFactory<DuelDetailCommonModel, State, DetailTabsViewState>,
    stateManagerFactory: (CoroutineScope, refreshData: suspend (NetworkStateManager) -> Unit) -> StateManager<State, ViewEvent>
) : ViewModel(), ViewStateProvider<Response<DetailTabsViewState>, ViewEvent> {

    /**
     * Builds the real dependencies. For each sport, the config resolved from the duel settings is
     * shared by the list and name use cases, and TabsStateManager gets the same saveStateWrapper
     * the provider reads its ids from.
     */
    @Suppress("unused")
    public constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
        oddsComparisonEnabled: () -> Boolean,
        matchReportsEnabled: () -> Boolean,
        geoIpProvider: GeoIpProvider
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportId ->
            val config = ConfigResolver.forSettings(Settings.getForDuel(sportId))
            DetailTabsViewStateFactory(
                DetailTabsListUseCase(
                    config,
                    oddsComparisonEnabled,
                    matchReportsEnabled,
                    OddsItemsGeoIpValidator(geoIpProvider)
                ),
                DetailTabNameUseCase(config)
            )
        },
        { scope: CoroutineScope, refreshData: suspend (NetworkStateManager) -> Unit ->
            TabsStateManager(
                saveStateWrapper,
                scope,
                refreshData,
            )
        },
    )

    /**
     * This id builds both duelKey and the lock tag, so every request and lock here belongs to this
     * one event.
     */
    internal val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")

    internal val sportId = saveStateWrapper.get<Int>("ARG_SPORT_ID").toInt()

    /**
     * Including the event id keeps the network locks of providers for different events apart.
     */
    override val networkStateLockTag: String = "${DetailTabsViewStateProvider::class.simpleName}-$eventId"
    private val duelKey = DuelKey(eventId)

    /**
     * This is declared after duelKey and networkStateLockTag, which refreshData reads, so a call
     * made while the object is still being built finds them already set.
     */
    private val stateManager: StateManager<State, ViewEvent> =
        stateManagerFactory(viewModelScope, ::refreshData)

    /**
     * Built once per provider, for the sport id read at construction.
     */
    private val viewStateFactory: ViewStateFactory<DuelDetailCommonModel, State, DetailTabsViewState> =
        viewStateFactoryFactory(sportId)

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // A Fresh request forces a new fetch. The value from getDataOrNull is dropped; the call
        // matters for the fetch and for the network state the interceptors report.
        repositoryProvider.detailRepository.duelCommon.stream(RepositoryRequest.Fresh(duelKey))
            .addDefaultNetworkInterceptors(
                networkStateManager, RegisteredState.StateLock(
                    networkStateLockTag, DETAIL_TABS_COMMON_NETWORK_STATE_KEY
                )
            ).getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<DetailTabsViewState>> {
        val repositoryFlow =
            repositoryProvider.detailRepository.duelCommon.stream(RepositoryRequest.Cached(duelKey, false))
        // Uses the same lock tag and key as refreshData, so the refresh and the displayed stream
        // report under one network state entry.
        return repositoryFlow.addDefaultNetworkInterceptors(
            networkStateManager, RegisteredState.StateLock(
                networkStateLockTag, DETAIL_TABS_COMMON_NETWORK_STATE_KEY
            )
        ).createViewState(stateManager.state, viewStateFactory)
    }

    /**
     * The state manager's state is the one getViewState combines with the data, so a tab change
     * reaches the view state through it.
     */
    override fun changeState(event: ViewEvent) {
        stateManager.changeState(event)
    }

    public companion object {
        /**
         * Paired with networkStateLockTag in both the refresh and the view-state streams.
         */
        public const val DETAIL_TABS_COMMON_NETWORK_STATE_KEY: String = "detail_common_key"
    }
}
