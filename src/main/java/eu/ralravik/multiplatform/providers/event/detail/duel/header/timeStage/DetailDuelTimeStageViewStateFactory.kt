/*
 * Builds the duel header's time-stage view state by bundling the event's base and common models
 * with the periodic state into a triple and passing it to a use case, whose result becomes the
 * view state's only field. The constructor defaults connect server time and a per-service duel
 * config lookup to that use case.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.timeStage

import eu.ralravik.multiplatform.components.headers.match.score.ActiveMatchTimeStageComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.MatchTimeStageComponentUseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageDataModel

/**
 * Default arguments are evaluated in order, so the default use case gets whatever currentTime and
 * configResolver were passed or defaulted before it.
 */
class DetailDuelTimeStageViewStateFactory(
    private val currentTime: CurrentTime = ServerTime,
    private val configResolver: (eventService: Int) -> Config = { ConfigResolver.forSettings(Settings.getForDuel(it)) },
    private val timeStageComponentUseCase: UseCase<Triple<DetailBaseModel, DuelDetailCommonModel, DetailPeriodicStateManager.State>, ActiveMatchTimeStageComponentModel> = MatchTimeStageComponentUseCase(
        configResolver = configResolver,
        currentTime = currentTime
    )
) : ViewStateFactory<EventStageDataModel, DetailPeriodicStateManager.State, DetailDuelTimeStageViewState> {
    override fun create(model: EventStageDataModel, state: DetailPeriodicStateManager.State): DetailDuelTimeStageViewState {
        // The triple order (base model, common model, state) must match the use case's input type;
        // its output is wrapped unchanged.
        return DetailDuelTimeStageViewState(
            timeStageComponentUseCase.createModel(
                Triple(
                    model.baseModel, model.commonModel, state
                )
            )
        )
    }
}
