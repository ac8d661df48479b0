/*
 * Turns a duel event's cached detail data into the header's time and stage view state. Two
 * repository streams keyed by the event id are combined, and each pair of data responses becomes
 * an EventStageDataModel. That model is then combined with the shared state manager's state,
 * wrapped as a data response and handed to the stage factory. The same state manager receives the
 * periodic-refresh request and all incoming view events.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.timeStage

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
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

class DetailDuelTimeStageViewStateProvider(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveStateWrapper: SaveStateWrapper,
    private val stateManager: StateManager<DetailPeriodicStateManager.State, DetailPeriodicStateManager.ViewEvent>,
    private val stageFactory: ViewStateFactory<EventStageDataModel, DetailPeriodicStateManager.State, DetailDuelTimeStageViewState>
) : ViewModel(), ViewStateProvider<Response<DetailDuelTimeStageViewState>, DetailPeriodicStateManager.ViewEvent> {

    /**
     * Uses a fresh DetailPeriodicStateManager and DetailDuelTimeStageViewStateFactory when none
     * are injected.
     */
    constructor(
        repositoryProvider: WidgetRepositoryProvider,
        saveStateWrapper: SaveStateWrapper
    ) : this(
        repositoryProvider,
        saveStateWrapper,
        DetailPeriodicStateManager(),
        DetailDuelTimeStageViewStateFactory()
    )

    /**
     * Both arguments must be present in the saved state; a missing or wrongly typed value makes
     * these casts throw.
     */
    internal val eventId = saveStateWrapper.get("ARG_EVENT_ID") as String
    /**
     * Any Number type is accepted, so a stored 1L becomes 1.
     */
    internal val sportId = (saveStateWrapper.get("ARG_SPORT_ID") as Number).toInt()

    /**
     * Event id 123 gives "DetailDuelTimeStageViewStateProvider-123", so the tag differs for each
     * event.
     */
    override val networkStateLockTag: String = DetailDuelTimeStageViewStateProvider::class.simpleName + "-" + eventId

    private fun getFlow(refreshLauncher: (job: suspend CoroutineScope.() -> Unit) -> Unit): Flow<EventStageDataModel> {
        // Loading and error responses are filtered out, so nothing is emitted until both streams
        // have produced data. After that, an emission from either stream pairs with the latest
        // value of the other, and StartPeriodicRefresh is sent again each time.
        return combine(
            repositoryProvider.detailRepository.duelBase.stream(
                RepositoryRequest.Cached(
                    DuelKey(eventId),
                    false
                )
            ).filterIsInstance<Response.Data<DetailBaseModel>>(),
            repositoryProvider.detailRepository.duelCommon.stream(
                RepositoryRequest.Cached(
                    DuelKey(eventId),
                    false
                )
            ).filterIsInstance<Response.Data<DuelDetailCommonModel>>()
        ) { baseData, commonData ->
            stateManager.changeState(DetailPeriodicStateManager.ViewEvent.StartPeriodicRefresh(refreshLauncher))
            EventStageDataModel(baseData.requireData(), commonData.requireData())
        }
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (block: suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<DetailDuelTimeStageViewState>> {
        // The state value is ignored; combining with it only re-emits the latest model on each
        // state change, so the factory rebuilds the view state. Every emission is marked Fetcher
        // whatever its real origin.
        return (getFlow(refreshLauncher)
                .combine(stateManager.state) { dataModel, _ -> Response.Data(dataModel, ResponseOrigin.Fetcher) }).createViewState(stateManager.state, stageFactory)
    }

    override fun changeState(event: DetailPeriodicStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}
