/*
 * Turns a duel's current event stage into the header's stage view state. create looks up the stage
 * by id and resolves the sport's config. It returns early with a mostly empty state when the
 * config has no name for that stage. Otherwise it hands both models, the stage name, resources and
 * the current time to the config's stage formatter. The formatter yields the text and whether a
 * minute ticker may appear, while whether the ticker shows comes from the periodic state.
 * Resources are injected by Koin, so a Koin context must be running before create is called.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageInfoDataModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The defaults use ServerTime and the duel settings for the sport; passing other values replaces
 * the clock and the config lookup.
 */
class EventStageViewStateFactory(
    private val currentTime: CurrentTime = ServerTime,
    private val configResolver: (sportId: Int) -> Config = { sportId ->
        ConfigResolver.forSettings(Settings.getForDuel(sportId))
    }
) : KoinComponent, ViewStateFactory<EventStageDataModel, DetailPeriodicStateManager.State, EventStageViewState> {

    private val resources: Resources by inject()

    override fun create(dataModel: EventStageDataModel, state: DetailPeriodicStateManager.State): EventStageViewState {

        val stage = EventStage.getById(dataModel.commonModel.eventStageId)
        val config = configResolver.invoke(dataModel.baseModel.sportId)
        // With no stage name, the text and colour are null and both ticker flags are false, but
        // the added time is still carried over.
        val eventStageText = config.names.eventStageNames.getName(stage) ?: return EventStageViewState(
            null, dataModel.commonModel.eventStageAddedTime, null, false, false)

        val stageInfoDataModel = StageInfoDataModel(
            base = dataModel.baseModel,
            common = dataModel.commonModel,
            stageName = eventStageText,
            resources = resources,
            currentTime = currentTime
        )
        val (stageText, canShowMinuteTicker) = config.detail.stageFormatter
            .format(stageInfoDataModel)

        // The colour switches to the live variant only while the event is live.
        return EventStageViewState(
            text = stageText,
            addedTime = dataModel.commonModel.eventStageAddedTime,
            colorRes = if (dataModel.commonModel.isLive) resources.color.event_stage_text_live
            else resources.color.event_stage_text,
            canShowMinuteTicker = canShowMinuteTicker,
            showMinuteTicker = state.showMinuteTicker
        )
    }

    companion object {

        /**
         * Builds the factory with every constructor default.
         */
        fun create(): EventStageViewStateFactory = EventStageViewStateFactory()
    }
}
