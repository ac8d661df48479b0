/*
 * Builds ServiceModel values for an event, one variant for event lists and one for the detail
 * screen. Both pass the merge stage type, the stage and the duel settings for the event's sport.
 * Both also ask the sport's service side resolver whether home and away have the service. Only the
 * list variant also passes whether the league can resolve resources.
 */
package eu.ralravik.RalraVik_cz.view.service

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.ui.detail.ServiceModelDetailUseCase
import eu.ralravik.multiplatform.ui.eventList.ServiceModelEventListUseCase
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel

class ServiceModelFactory(
    private val serviceModelEventListUseCase: ServiceModelEventListUseCase = ServiceModelEventListUseCase(),
    private val serviceModelDetailUseCase: ServiceModelDetailUseCase = ServiceModelDetailUseCase()
) {

    fun createModel(
        eventModel: EventModel
    ): ServiceModel {
        return serviceModelEventListUseCase.createModel(
            canResolveResources(eventModel),
            eventModel.mergeStageType,
            eventModel.stage,
            hasServiceHome(eventModel),
            hasServiceAway(eventModel),
            ConfigResolver.forSettings(
                Settings.getForDuel(
                    eventModel.sportId
                )
            )
        )
    }

    fun createModelForDetail(eventModel: EventModel): ServiceModel {
        return serviceModelDetailUseCase.createModel(
            eventModel.mergeStageType,
            eventModel.stage,
            hasServiceHome(eventModel),
            hasServiceAway(eventModel),
            ConfigResolver.forSettings(Settings.getForDuel(eventModel.sportId))
        )
    }

    /**
     * True only when the league, its dependency resolver and its resource resolver are all
     * present; a null model gives false.
     */
    private fun canResolveResources(model: EventModel?) = model?.league?.dependencyResolver?.resourceResolver != null

    /**
     * Any missing resolver on the way yields false rather than failing. The resolver is read
     * through its getter, which makes it on first use (the field stays null until then).
     */
    private fun hasServiceAway(model: EventModel?) = model
        ?.getSportDependencyResolver()
        ?.serviceSideResolver
        ?.hasServiceAway(model) ?: false

    /**
     * Follows the same path as hasServiceAway but asks about the home side; any missing step gives
     * false.
     */
    private fun hasServiceHome(model: EventModel?) = model
        ?.getSportDependencyResolver()
        ?.serviceSideResolver
        ?.hasServiceHome(model) ?: false
}
