/*
 * Builds the ServiceModel for a detail screen from the sport config's incident icons and from
 * whether each side may show service. Resources count as resolvable when either the service icon
 * or the batsman icon is set.
 */
package eu.ralravik.multiplatform.ui.detail

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel

class ServiceModelDetailUseCase {

    fun createModel(
        stageTypeId: Int?,
        stageId: Int?,
        homeServiceAllowed: Boolean,
        awayServiceAllowed: Boolean,
        sportConfig: Config,
    ): ServiceModel = ServiceModel(
        canResolveResources = sportConfig.resources.incidents.serviceIcon != null
            || sportConfig.resources.incidents.batsmanIcon != null,
        hasServiceHome = canShowService(homeServiceAllowed, stageTypeId, stageId),
        hasServiceAway = canShowService(awayServiceAllowed, stageTypeId, stageId),
        serviceIcon = sportConfig.resources.incidents.serviceIcon,
        batsmanIconResource = sportConfig.resources.incidents.batsmanIcon
    )

    /**
     * Needs the side's flag plus either a Live stage type or a Scheduled stage, so a side that is
     * not allowed never shows service.
     */
    private fun canShowService(allowed: Boolean, stageTypeId: Int?, stageId: Int?): Boolean {
        return allowed && (stageTypeId == EventStageType.Live.id || stageId == EventStage.Scheduled.id)
    }
}
