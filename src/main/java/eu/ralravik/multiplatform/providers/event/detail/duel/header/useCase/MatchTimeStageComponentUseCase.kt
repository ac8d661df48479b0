/*
 * Produces the stage text and minute-ticker state for a duel header. It resolves the stage and the
 * sport's config, then bundles both models, the stage name, resources and the current time into a
 * StageInfoDataModel for the config's stage formatter. The formatter's ticker flag, combined with
 * the caller's periodic State, gives one of three ticker states.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.components.headers.match.score.ActiveMatchTimeStageComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageInfoDataModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchTimeStageComponentUseCase(
    private val configResolver: (eventTypeId: Int) -> Config,
    private val currentTime: CurrentTime = ServerTime
) : KoinComponent,
    UseCase<Triple<DetailBaseModel, DuelDetailCommonModel, DetailPeriodicStateManager.State>, ActiveMatchTimeStageComponentModel> {

    private val resources: Resources by inject()

    override fun createModel(dataModel: Triple<DetailBaseModel, DuelDetailCommonModel, DetailPeriodicStateManager.State>): ActiveMatchTimeStageComponentModel {
        val stage = EventStage.getById(dataModel.second.eventStageId)
        val config = configResolver(dataModel.first.sportId)
        // A stage with no configured name gets an empty string instead of null.
        val timeStageName = config.names.eventStageNames.getName(stage) ?: ""
        val eventStageDataModel = StageInfoDataModel(
            dataModel.first,
            dataModel.second,
            timeStageName,
            resources,
            currentTime
        )
        val formatterResult = config.detail.stageFormatter.format(eventStageDataModel)
        val (stageText, showTicker) = formatterResult
        // The formatter's flag decides whether a ticker exists at all. For example, showTicker
        // true with showMinuteTicker false gives HIDDEN, and showTicker false gives NONE whatever
        // the State says.
        val minuteTickerState = if (showTicker) {
            if (dataModel.third.showMinuteTicker) ActiveMatchTimeStageComponentModel.MinuteTickerState.SHOWN
            else ActiveMatchTimeStageComponentModel.MinuteTickerState.HIDDEN
        } else ActiveMatchTimeStageComponentModel.MinuteTickerState.NONE

        return ActiveMatchTimeStageComponentModel(
            timeStage = stageText,
            minuteTickerState = minuteTickerState
        )
    }
}
