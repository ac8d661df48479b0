/*
 * Builds a stream of match-highlight view states for one event by joining the event's highlights
 * with its base detail model. Both are read from repository streams that report their progress to
 * a NetworkStateManager. getViewState pairs the latest data from both streams and passes the pair,
 * with the empty-state manager's state, to the view-state factory. refreshData forces a fresh
 * highlights fetch and is handed to the state manager at construction, so events passed to
 * changeState can trigger it.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState.StateLock
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.EventHighlights
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Unless overridden, the factory receives the image URL and the sport id read from the saved
 * state, and the state manager factory ignores the coroutine scope it is given.
 */
open class MatchHighlightsComponentsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val imageUrl: String,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val highlightsViewStateFactory: ViewStateFactory<Pair<EventHighlights, DetailBaseModel>, EmptyStateManager.State, MatchHighlightsComponentsViewState> = MatchHighlightsComponentsViewStateFactory(
        imageUrl,
        saveStateWrapper.get<Int>("ARG_SPORT_ID"),
    ),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EmptyStateManager = { _, refreshData ->
        EmptyStateManager(refreshData)
    },
) : ViewModel(), ViewStateProvider<Response<MatchHighlightsComponentsViewState>, EmptyStateManager.ViewEvent> {
    val sportId = saveStateWrapper.get<Int>("ARG_SPORT_ID")
    val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")

    private val dataKey = DuelKey(eventId = eventId)
    // this::class gives the runtime class, so a subclass gets its own tag; for event id "42" on
    // this class the tag is "MatchHighlightsComponentsViewStateProvider-42".
    override val networkStateLockTag: String = "${this::class.simpleName}-$eventId"
    // Declared after dataKey and networkStateLockTag because the refreshData reference handed over
    // here reads both.
    private val stateManager = stateManagerFactory(viewModelScope, ::refreshData)

    // Non-data responses are dropped, so the downstream combine cannot emit until the base model
    // has loaded at least once.
    private fun getBaseModelFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.detailRepository.duelBase.stream(RepositoryRequest.Cached(dataKey, false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, HIGHLIGHTS_BASE_NETWORK_STATE_KEY),
            )
            .filterIsInstance<Response.Data<DetailBaseModel>>()

    // Highlights data and signs register under separate keys of the same lock tag, so their
    // network states are tracked apart.
    private fun getEventHighlightsFlow(
        networkStateManager: NetworkStateManager,
        // TODO: Find way to avoid redundancy in arguments for this type of method -> This one and refreshData
        refreshLauncher: (suspend (CoroutineScope) -> Unit) -> Unit
    ) = repositoryProvider.detailDuelWidgetRepository.eventHighlights.signedStream(
        key = dataKey,
        refreshLauncher = refreshLauncher,
        interceptDataFlow = {
            it.addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, HIGHLIGHTS_NETWORK_STATE_KEY),
            )
        },
        interceptSignsFlow = {
            it.errorInterceptor(
                networkStateManager,
                StateLock(networkStateLockTag, HIGHLIGHTS_SIGNS_STATE_KEY),
                3,
            )
        },
    ).filterIsInstance<Response.Data<EventHighlights>>()

    // Uses the same state key as the displayed highlights stream, so a manual refresh reports into
    // the same network state. The fetched data is discarded here; the call is made only for its
    // effect on the repository.
    internal suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.eventHighlights.stream(
            RepositoryRequest.Fresh(key = dataKey)
        )
            .addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, HIGHLIGHTS_NETWORK_STATE_KEY),
            )
            .getDataOrNull()
    }

    // combine emits only after both flows have produced data. It then re-emits on each new value
    // from either flow, pairing it with the latest value of the other and keeping the highlights
    // response's origin.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        // TODO: Find way to avoid redundancy in arguments for this type of method -> This one and refreshData
        refreshLauncher: (suspend (CoroutineScope) -> Unit) -> Unit
    ): Flow<Response<MatchHighlightsComponentsViewState>> = (getEventHighlightsFlow(
            networkStateManager = networkStateManager,
            refreshLauncher = refreshLauncher,
        ).combine(
            getBaseModelFlow(networkStateManager),
        ) { response, baseModel ->
            Response.Data(Pair(response.requireData(), baseModel.requireData()), response.origin)
        }).createViewState(stateFlow = stateManager.state, viewStateFactory = highlightsViewStateFactory)

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
    companion object {
        /**
         * The three distinct keys let the data, base and signs states coexist under one lock tag.
         */
        internal const val HIGHLIGHTS_NETWORK_STATE_KEY = "highlights_state_key"
        internal const val HIGHLIGHTS_BASE_NETWORK_STATE_KEY = "highlights_base_state_key"
        internal const val HIGHLIGHTS_SIGNS_STATE_KEY = "highlights_signs_state_key"
    }
}
