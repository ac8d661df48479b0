/*
 * Decides which side of a duel may show the service indicator and passes the result to a filler
 * that draws it into a holder. On each update, the stage ids, both sides' serving flags and a
 * sport config resolved from the sport id go to the use case. The filler then writes the model the
 * use case builds into the same holder.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.ServiceModelDetailUseCase
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel

class ServiceUIComponent(
    private val serviceHolder: ServiceHolder,
    serviceFiller: ViewFiller<in ServiceModel, in ServiceHolder>,
    private val serviceModelDetailUseCase: ServiceModelDetailUseCase
    ) : UIComponent<ServiceStateModel, Nothing?> {
    /**
     * Taking the in-projected filler lets fillers of supertypes be passed; the cast to exact types
     * goes unchecked because generic arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    private val serviceFiller: ViewFiller<ServiceModel, ServiceHolder> = serviceFiller as ViewFiller<ServiceModel, ServiceHolder>

    override fun setActionListener(customListener: Nothing?) {
        super.setActionListener(customListener)
    }

    override fun update(data: ServiceStateModel) {
        serviceFiller.fill(serviceModelDetailUseCase.createModel(
            stageTypeId = data.mergedEventStageTypeId,
            stageId = data.eventStageId,
            homeServiceAllowed = hasServiceHome(data),
            awayServiceAllowed = hasServiceAway(data),
            sportConfig = ConfigResolver.forSettings(Settings.getForDuel(data.sportId))
        ), serviceHolder)
    }

    // A side serves when it is the marked service side or its stats flag it as playing.
    private fun hasService(model: ServiceStateModel, side: TeamSide, eventParticipantId: String): Boolean {
        // Stats count only when the IS_PLAYING value parses to 1: "1" gives true, while "0", "x",
        // or a missing map or entry give false.
        return model.serviceSide == side.sideId || model.statsData?.get(eventParticipantId)?.get(StatsType.IS_PLAYING)?.toIntOrNull()?.equals(1) == true
    }

    private fun hasServiceHome(model: ServiceStateModel): Boolean {
        return hasService(model, TeamSide.HOME, model.homeEventParticipantId)
    }

    private fun hasServiceAway(model: ServiceStateModel): Boolean {
        return hasService(model, TeamSide.AWAY, model.awayEventParticipantId)
    }
}
