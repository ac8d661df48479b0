package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel

/**
 * The service (serve) model of an event list row. Unlike the detail's, the row says whether the
 * league's resources can be resolved; icons are available only then and when the sport config
 * defines a service or batsman icon.
 */
class ServiceModelEventListUseCase {

    fun createModel(
        canResolveResources: Boolean,
        stageTypeId: Int?,
        stageId: Int?,
        homeServiceAllowed: Boolean,
        awayServiceAllowed: Boolean,
        sportConfig: Config,
    ): ServiceModel = ServiceModel(
        canResolveResources = canResolveResources && (sportConfig.resources.incidents.serviceIcon != null
            || sportConfig.resources.incidents.batsmanIcon != null),
        hasServiceHome = canShowService(homeServiceAllowed, stageTypeId, stageId),
        hasServiceAway = canShowService(awayServiceAllowed, stageTypeId, stageId),
        serviceIcon = sportConfig.resources.incidents.serviceIcon,
        batsmanIconResource = sportConfig.resources.incidents.batsmanIcon
    )

    /**
     * A side's service shows only if it is allowed and the event is live by stage type or
     * scheduled by stage id.
     */
    private fun canShowService(allowed: Boolean, stageTypeId: Int?, stageId: Int?): Boolean =
        allowed && (stageTypeId == EventStageType.Live.id || stageId == EventStage.Scheduled.id)
}
