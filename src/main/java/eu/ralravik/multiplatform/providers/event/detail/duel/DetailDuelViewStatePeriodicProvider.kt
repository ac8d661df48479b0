/*
 * Builds the stage header view state for one duel event by joining two cached repository streams
 * keyed by the saved event id. Each new pair of data decides whether a periodic refresh should run
 * and sends a start or stop event to the state manager. getViewState then combines that data with
 * the manager's state flow and hands both to the stage factory. changeState forwards outside
 * events to the same manager, so the header and the refresh logic share one state.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageDataModel
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageViewState
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageViewStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Defaults let callers supply only the repository provider and saved state; the formatter default
 * resolves the duel config for whatever sport id it is given.
 */
open class DetailDuelViewStatePeriodicProvider(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveStateWrapper: SaveStateWrapper,
    private val stateManager: StateManager<DetailPeriodicStateManager.State, DetailPeriodicStateManager.ViewEvent> = DetailPeriodicStateManager(),
    private val stageFormatter: (sportId: Int) -> StageFormatter = { sportId: Int ->
        ConfigResolver.forSettings(Settings.getForDuel(sportId)).detail.stageFormatter
    },
    private val stageFactory: ViewStateFactory<EventStageDataModel, DetailPeriodicStateManager.State, EventStageViewState> = EventStageViewStateFactory()
) : ViewModel(), ViewStateProvider<EventStageViewState, DetailPeriodicStateManager.ViewEvent> {

    // Read once at construction and reused for both repository keys and the lock tag.
    private val eventId = saveStateWrapper.get<String>("ARG_EVENT_ID")

    // Uses the runtime class name, so a subclass showing the same event gets a different tag from
    // this class.
    override val networkStateLockTag = "${this::class.simpleName}-${eventId}"

    private fun getFlow(
        refreshLauncher: ((suspend CoroutineScope.() -> Unit) -> Unit)
    ): Flow<EventStageDataModel> {
        // filterIsInstance drops every response that is not data, so nothing below runs until this
        // stream has delivered data.
        val baseFlow = repositoryProvider.detailRepository.duelBase
            .stream(RepositoryRequest.Cached(DuelKey(eventId), false))
            .filterIsInstance<Response.Data<DetailBaseModel>>()
        val commonFlow = repositoryProvider.detailRepository.duelCommon
            .stream(RepositoryRequest.Cached(DuelKey(eventId), false))
            .filterIsInstance<Response.Data<DuelDetailCommonModel>>()
        // Emits only after both streams have delivered data, then again on each new value from
        // either one, so the refresh decision is re-made every time.
        return combine(baseFlow, commonFlow) { base: Response.Data<DetailBaseModel>, common: Response.Data<DuelDetailCommonModel> ->
            val commonData = common.requireData()
            // An unknown stage id gives null, which falls through to stopping the refresh.
            val stage = EventStage.getById(commonData.eventStageId)
            // All three must hold to start: the sport's formatter is periodic, the stage is known
            // and the stage has auto time.
            if (stageFormatter(base.requireData().sportId).isPeriodic && stage != null && stage.isStageWithAutoTime()) {
                // launch background refresh
                stateManager.changeState(DetailPeriodicStateManager.ViewEvent.StartPeriodicRefresh(refreshLauncher))
            } else {
                stateManager.changeState(DetailPeriodicStateManager.ViewEvent.StopPeriodicRefresh)
            }

            EventStageDataModel(
                base.requireData(),
                commonData
            )
        }
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<EventStageViewState> {
        // The view state is rebuilt whenever the data or the manager's state changes, but only
        // after both flows have emitted.
        return combine(getFlow(refreshLauncher), stateManager.state) { model: EventStageDataModel, state: DetailPeriodicStateManager.State ->
            stageFactory.create(model, state)
        }
    }

    override fun changeState(event: DetailPeriodicStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        fun createInstance(
            repositoryProvider: WidgetRepositoryProvider,
            saveStateWrapper: SaveStateWrapper
        ): DetailDuelViewStatePeriodicProvider {
            // Relies on the constructor defaults for the state manager, formatter and factory.
            return DetailDuelViewStatePeriodicProvider(repositoryProvider, saveStateWrapper)
        }
    }
}
