/*
 * Supplies the match-history widget's view state for one duel event, as a view model bound to the
 * event and sport ids read from saved state. It picks one of four repository flows from the
 * summary flag and the sport's config. It wraps that flow in a signed stream whose interceptors
 * report to a network state manager under lock keys. It then combines that stream with the tab
 * state through a view state factory. The tab state manager calls back into refreshData to force a
 * fresh load.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.detail.feedType.MatchHistoryType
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
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each collaborator comes from a replaceable factory; the defaults capture isSummary and
 * saveStateWrapper, so the row transformer and tab manager see the same values as this provider.
 */
open class MatchHistoryViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val isSummary: Boolean,
    matchHistoryViewStateFactoryFactory: (config: Config) -> ViewStateFactory<MatchHistory, TabsStateManager.State, MatchHistoryViewState> = { config ->
        MatchHistoryViewStateFactory(
            MatchHistoryRowTransformer(
                isSummary,
                config
            )
        )
    },
    stateManagerFactory: (scope: CoroutineScope, refreshData: suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> = { scope, refreshData ->
        TabsStateManager(
            saveStateWrapper,
            scope,
            refreshData
        )
    },
    sportConfigFactory: (sportId: Int) -> Config = { sportId ->
        ConfigResolver.forSettings(Settings.getForDuel(sportId))
    }
) : ViewModel(), ViewStateProvider<Response<MatchHistoryViewState>, TabsStateManager.ViewEvent> {

    // Both ids are read once at construction, so one instance serves a single event for its
    // lifetime.
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")
    val sportId: Int = saveStateWrapper.get<Int>("ARG_SPORT_ID")

    private val dataKey = DuelKey(eventId)
    // Uses the runtime class name, so a subclass gets its own tag; for event "42" here it is
    // "MatchHistoryViewStateProvider-42".
    override val networkStateLockTag: String = this::class.simpleName + "-" + eventId

    // Hands over viewModelScope and a reference to refreshData, so state changes that need new
    // data trigger a fresh repository load.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)
    // Must be set before the next field, whose factory needs the config, and before any flow
    // lookup reads matchHistoryType.
    private val sportConfig = sportConfigFactory(sportId)
    private val matchHistoryViewStateFactory =
        matchHistoryViewStateFactoryFactory(sportConfig)

    // Chooses by two flags, for example isSummary true with type NODE gives
    // matchHistorySummaryNode, and isSummary false with any other type gives matchHistory.
    private fun getMatchHistoryFlow() = run {
        if (isSummary) {
            if (sportConfig.detail.matchHistoryType == MatchHistoryType.NODE)
                repositoryProvider.detailDuelWidgetRepository.matchHistorySummaryNode
            else
                repositoryProvider.detailDuelWidgetRepository.matchHistorySummary
        } else {
            if (sportConfig.detail.matchHistoryType == MatchHistoryType.NODE)
                repositoryProvider.detailDuelWidgetRepository.matchHistoryNode
            else
                repositoryProvider.detailDuelWidgetRepository.matchHistory
        }
    }

    // The first lambda attaches the default network interceptors under the network key. The second
    // attaches the error interceptor under the separate signs key, so the two report as distinct
    // locks under the same tag.
    private fun getMatchHistorySignedStream(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) =
        getMatchHistoryFlow()
            .signedStream(
                dataKey,
                refreshLauncher,
                {
                    it.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            if (isSummary) MH_SUMMARY_NETWORK_STATE_KEY else MH_NETWORK_STATE_KEY
                        )
                    )
                },
                {
                    it.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(
                            networkStateLockTag,
                            if (isSummary) MH_SUMMARY_SIGNS_STATE_KEY else MH_SIGNS_STATE_KEY
                        ),
                        3
                    )
                }
            )

    // Requests fresh data under the same network key as the signed stream. The returned data is
    // discarded; the call only awaits the request while the interceptors report its progress.
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getMatchHistoryFlow()
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    if (isSummary) MH_SUMMARY_NETWORK_STATE_KEY else MH_NETWORK_STATE_KEY
                )
            )
            .getDataOrNull()
    }

    // Events go straight to the tab state manager, whose state feeds getViewState.
    override fun changeState(event: TabsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    // Each call builds a new signed stream, so every collector gets its own stream bound to the
    // given network state manager.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<MatchHistoryViewState>> =
        (getMatchHistorySignedStream(networkStateManager, refreshLauncher)).createViewState(stateManager.state, matchHistoryViewStateFactory)

    companion object {

        // Summary and full variants use different keys, so both widgets for one event can hold
        // locks under the same tag without clashing.
        const val MH_NETWORK_STATE_KEY = "mh_state_key"
        const val MH_SIGNS_STATE_KEY = "mh_signs_state_key"
        const val MH_SUMMARY_NETWORK_STATE_KEY = "mh_summary_state_key"
        const val MH_SUMMARY_SIGNS_STATE_KEY = "mh_summary_signs_state_key"

        // Builds an instance with every default factory.
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider,
            isSummary: Boolean
        ) =
            MatchHistoryViewStateProvider(
                saveStateWrapper,
                repositoryProvider,
                isSummary
            )
    }
}
