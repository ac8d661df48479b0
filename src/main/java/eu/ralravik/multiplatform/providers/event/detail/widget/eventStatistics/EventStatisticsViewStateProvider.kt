/*
 * A view model that serves the statistics widget for one duel event. It reads the event and sport
 * ids from the saved state. The duel config for the sport decides which of two repository streams
 * is used. getViewState merges that stream's data with the tab state through the factory. Tab
 * events go to the state manager, which can call refreshData to load fresh data. Data and
 * signature errors are reported to the network state manager under one lock tag, with separate
 * keys.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics

import kotlinx.coroutines.CoroutineScope

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.detail.feedType.StatisticsType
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
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream

open class EventStatisticsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    //dependencies
    private val repositoryProvider: WidgetRepositoryProvider,
    private val configResolver: ResolverMultiplatform = ConfigResolver,
    private val statisticsViewStateFactory: ViewStateFactory<EventStatistics, TabsStateManager.State, EventStatisticsViewState> = EventStatisticsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> = { viewModelScope, refreshData ->
        TabsStateManager(
            saveStateWrapper,
            viewModelScope,
            refreshData
        )
    }
) : ViewModel(), ViewStateProvider<Response<EventStatisticsViewState>, TabsStateManager.ViewEvent> {

    // This must come before dataKey, since properties are set up in declaration order. A missing
    // argument or one of the wrong type makes the cast throw during construction.
    @Suppress("MemberVisibilityCanBePrivate")
    val eventId: String = saveStateWrapper["ARG_EVENT_ID"] as String
    @Suppress("MemberVisibilityCanBePrivate")
    val sportId: Int = saveStateWrapper["ARG_SPORT_ID"] as Int

    private val dataKey = DuelKey(eventId)
    // Includes the event id, so widgets for different events use different locks.
    override val networkStateLockTag = this::class.simpleName + "-" + eventId
    // Created last, after dataKey and the lock tag exist. The default factory builds a
    // TabsStateManager that gets refreshData as its refresh callback.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)

    // Checked again on every call, so the config is read each time data is streamed or refreshed.
    private fun getEventStatisticsStream(): SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> =
        if (configResolver.forSettings(Settings.getForDuel(sportId)).detail.statisticsType == StatisticsType.NODE) {
            repositoryProvider.detailDuelWidgetRepository.eventStatisticsNode
        } else {
            repositoryProvider.detailDuelWidgetRepository.eventStatistics
        }

    // Forces a fresh request for this event and runs it through the same interceptors as the data
    // stream under the data key. The data itself is thrown away, since only the load and its
    // network state matter here.
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getEventStatisticsStream().stream(
            RepositoryRequest.Fresh(dataKey)
        )
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, STATISTICS_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) = getEventStatisticsStream().signedStream(
        dataKey,
        refreshLauncher,
        {
            it.addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, STATISTICS_NETWORK_STATE_KEY)
            )
        }
    ) {
        // Signature errors go under their own key, so they are tracked apart from data errors
        // under the same lock tag.
        it.errorInterceptor(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag, STATISTICS_SIGNS_STATE_KEY),
            3
        )
    }.createViewState(stateManager.state, statisticsViewStateFactory)

    override fun changeState(event: TabsStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        /**
         * Builds an instance with the default config resolver, view state factory and
         * TabsStateManager.
         */
        fun createInstance(saveStateWrapper: SaveStateWrapper, repositoryProvider: WidgetRepositoryProvider) =
            EventStatisticsViewStateProvider(saveStateWrapper, repositoryProvider)

        const val STATISTICS_NETWORK_STATE_KEY = "statistics_state_key"
        const val STATISTICS_SIGNS_STATE_KEY = "statistics_signs_state_key"
    }
}
