/*
 * Supplies the player statistics widget of a duel event detail as a flow of view states. It reads
 * the event and sport ids from saved state and picks a repository stream by the sport's configured
 * statistics type. It then joins that signed stream with the tabs state manager's state through a
 * view state factory. Network and signature errors go to a NetworkStateManager under locks tagged
 * with the class name and event id. The tabs state manager gets refreshData as its refresh
 * callback.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.playerStats

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.detail.feedType.PlayerStatisticsType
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
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Every collaborator except the saved state and repository provider has a default, so two
 * arguments are enough to build an instance.
 */
open class PlayerStatisticsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val statisticsViewStateFactory:
    ViewStateFactory<PlayerStatistics, TabsStateManager.State, PlayerStatisticsViewState>
    = PlayerStatisticsViewStateFactory(),
    stateManagerFactory:
        (CoroutineScope, suspend (networkStateManager: NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent>
    = { coroutineScope, refresh -> TabsStateManager(saveStateWrapper, coroutineScope, refresh) },
    sportConfigFactory: (sportId: Int) -> Config = { ConfigResolver.forSettings(Settings.getForDuel(it)) }
) : ViewModel(), ViewStateProvider<Response<PlayerStatisticsViewState>, TabsStateManager.ViewEvent> {

    val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")
    // Read as Number and then converted, so any numeric type stored under the key yields an Int.
    val sportId = saveStateWrapper.get<Number>("ARG_SPORT_ID").toInt()

    private val dataKey = DuelKey(eventId)

    // Gets the view model's scope and refreshData as its refresh callback; its state flow later
    // drives the view state.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)

    private val sportConfig = sportConfigFactory(sportId)

    // Uses the runtime class, so a subclass gets its own tag; for event id "123" it is
    // "PlayerStatisticsViewStateProvider-123".
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"

    private fun getPlayerStatisticsFlow(): SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> {
        // Exhaustive over the enum: NODE selects the node stream and REGULAR the plain one, both
        // keyed by DuelKey.
        return when (sportConfig.detail.playerStatisticsType) {
            PlayerStatisticsType.NODE -> repositoryProvider.detailDuelWidgetRepository.playerStatisticsNode
            PlayerStatisticsType.REGULAR -> repositoryProvider.detailDuelWidgetRepository.playerStatistics
        }
    }

    private fun getSignedStream(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<PlayerStatistics>> {
        return getPlayerStatisticsFlow()
            .signedStream(
                dataKey,
                refreshLauncher,
                {
                    // Data responses report to the network state manager under the main lock key.
                    it.addDefaultNetworkInterceptors(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)
                    )
                },
                {
                    // Signature errors report under a second key with the same tag, keeping their
                    // state apart from the data lock.
                    it.errorInterceptor(
                        networkStateManager,
                        RegisteredState.StateLock(networkStateLockTag, SIGNS_STATE_KEY),
                        3
                    )
                }
            )
    }

    // Requests fresh data through the same stream and interceptors as getSignedStream, so refresh
    // progress and errors show under the same lock; the returned data is discarded.
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getPlayerStatisticsFlow()
            .stream(
                RepositoryRequest.Fresh(dataKey)
            )
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, NETWORK_STATE_KEY)
            ).getDataOrNull()
    }

    override fun changeState(event: TabsStateManager.ViewEvent) {
        // Tab events go straight to the state manager, whose state feeds createViewState below.
        stateManager.changeState(event)
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<PlayerStatisticsViewState>> {
        // Each view state combines the latest statistics response with the current tabs state via
        // the factory.
        return getSignedStream(networkStateManager, refreshLauncher).createViewState(
            stateManager.state,
            statisticsViewStateFactory
        )
    }

    companion object {
        /**
         * Both keys share the provider's lock tag and tell the data lock apart from the signature
         * lock.
         */
        const val NETWORK_STATE_KEY = "ps_state_key"
        const val SIGNS_STATE_KEY = "ps_signs_state_key"

        /**
         * Builds an instance with the default factories, state manager and sport config resolver.
         */
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider
        ): PlayerStatisticsViewStateProvider {
            return PlayerStatisticsViewStateProvider(
                saveStateWrapper,
                repositoryProvider
            )
        }
    }
}
