/*
 * Exposes event statistics to the UI as a flow of responses, combining a signed repository stream
 * with tab state. getViewState picks the stream by the sport's configured statistics type. It
 * attaches network-state interceptors under a per-event lock tag and passes each emission,
 * together with the state manager's state, through the view-state factory. Tab events reach the
 * state manager through changeState. refreshData is given to that manager as its network-state
 * callback and re-fetches fresh data with the same interceptors.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents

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
import eu.ralravik.multiplatform.providers.common.TabsStateManager.State
import eu.ralravik.multiplatform.providers.common.TabsStateManager.ViewEvent
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class EventStatisticsComponentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val configResolver: ResolverMultiplatform = ConfigResolver,
    private val statisticsViewStateFactory: ViewStateFactory<EventStatistics, State, EventStatisticsComponentsViewState>,
    stateManagerFactory: (
        scope: CoroutineScope,
        onNewNetworkState: suspend ((NetworkStateManager) -> Unit)
    ) -> StateManager<State, ViewEvent>
) : ViewModel(),
    ViewStateProvider<Response<EventStatisticsComponentsViewState>, ViewEvent> {

    /**
     * This constructor supplies the defaults: the global ConfigResolver, a new factory, and a
     * TabsStateManager built from the same saveStateWrapper and the scope it is given.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        ConfigResolver,
        EventStatisticsComponentsViewStateFactory(),
        { scope, onNewNetworkState -> TabsStateManager(saveStateWrapper, scope, onNewNetworkState) }
    )

    /**
     * Both arguments are read during construction, and dataKey and networkStateLockTag depend on
     * eventId, so these declarations must stay above them.
     */
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID")
    val sportId: Int = saveStateWrapper.get<Int>("ARG_SPORT_ID")
    private val dataKey = DuelKey(eventId)
    /**
     * refreshData is handed over as the onNewNetworkState callback, so the manager can trigger a
     * fresh fetch with its own NetworkStateManager.
     */
    private val stateManager: StateManager<State, ViewEvent> = stateManagerFactory(viewModelScope, ::refreshData)
    /**
     * The tag is built from the provider class and the event. The data stream and the signature
     * stream register under it with different keys, so their network states stay apart.
     */
    override val networkStateLockTag: String = "${this::class.simpleName}-${eventId}"

    /**
     * Resolved again on each call from the sport's duel settings. NODE selects
     * eventStatisticsNode, and any other type selects the default eventStatistics stream.
     */
    private fun getEventStatisticsStream(): SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> {
        val config =
            configResolver.forSettings(Settings.getForDuel(sportId)).detail.statisticsType
        return if (config == StatisticsType.NODE) {
            repositoryProvider.detailDuelWidgetRepository.eventStatisticsNode
        } else {
            repositoryProvider.detailDuelWidgetRepository.eventStatistics
        }
    }

    /**
     * The first lambda adds the default interceptors to the data stream under the data key, and
     * the second adds them to the signature stream under the signs key. createViewState then pairs
     * each emission with the current tab state through the factory.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<EventStatisticsComponentsViewState>> = (getEventStatisticsStream().signedStream(
            dataKey,
            refreshLauncher,
            {
                it.addDefaultNetworkInterceptors(
                    networkStateManager, RegisteredState.StateLock(
                        networkStateLockTag, STATISTICS_NETWORK_STATE_KEY
                    )
                )
            },
            {
                // Signature stream errors are handled with 3 retries
                it.errorInterceptor(
                    networkStateManager, RegisteredState.StateLock(
                        networkStateLockTag, STATISTICS_SIGNS_STATE_KEY
                    ), 3
                )
            }
        )).createViewState(stateFlow = stateManager.state, viewStateFactory = statisticsViewStateFactory)

    /**
     * Events are forwarded unchanged. A new tab state reaches the UI through the state flow
     * combined in getViewState.
     */
    override fun changeState(event: ViewEvent) {
        stateManager.changeState(event)
    }

    /**
     * Requests fresh data under the same lock key as the main data stream. The value from
     * getDataOrNull is discarded, so only the fetch and its network-state effects matter.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getEventStatisticsStream().stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager, RegisteredState.StateLock(
                    networkStateLockTag, STATISTICS_NETWORK_STATE_KEY
                )
            )
            .getDataOrNull()
    }

    /**
     * Keys under networkStateLockTag: one for the signature stream, and one shared by the data
     * stream and refreshData.
     */
    companion object {
        const val STATISTICS_SIGNS_STATE_KEY = "statistics_signs_state_key"
        const val STATISTICS_NETWORK_STATE_KEY = "statistics_state_key"
    }
}
