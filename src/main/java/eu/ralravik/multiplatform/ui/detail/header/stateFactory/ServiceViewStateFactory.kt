/*
 * Picks the header's icon pair for a duel's serving side. create reads the sport's icons from
 * config, then tests home and then away with showService. The first side that qualifies sets the
 * icon order; if neither does, both icons are null.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class ServiceViewStateFactory {

    fun create(
            baseModel: DetailBaseModel,
            commonModel: DuelDetailCommonModel,
            configResolver: ResolverMultiplatform = ConfigResolver
    ): ServiceViewState {
        // The settings come from the sport id, and the resolver parameter defaults to
        // ConfigResolver but can be passed in.
        val settings = Settings.getForDuel(baseModel.sportId)
        val config = configResolver.forSettings(settings)
        val serviceIcon = config.resources.incidents.serviceIcon
        val batsmanIcon = config.resources.incidents.batsmanIcon

        return when {
            // Home is tested first, so if both sides qualify, home's order wins: home gets
            // batsmanIcon first and serviceIcon second, and away gets the reverse.
            showService(TeamSide.HOME, baseModel, commonModel) -> ServiceViewState(
                batsmanIcon,
                serviceIcon
            )
            showService(TeamSide.AWAY, baseModel, commonModel) -> ServiceViewState(
                serviceIcon,
                batsmanIcon
            )
            else -> ServiceViewState(null, null)
        }
    }

    // The side is marked when it serves or its participant is flagged as playing,
    // and only while the event is live or still scheduled.
    private fun showService(
            side: TeamSide,
            model: DetailBaseModel,
            commonModel: DuelDetailCommonModel
    ): Boolean {
        // Needs a participant with this side, because first throws NoSuchElementException when
        // there is none.
        val participantId = model.eventParticipants.first { it.side == side }.id
        // The IS_PLAYING stat counts only when it parses as the integer 1, so "1" qualifies while
        // "true", a missing entry or null statsData do not.
        return (commonModel.service == side.sideId ||
                commonModel.statsData?.get(
                    participantId
                )?.get(StatsType.IS_PLAYING)?.let { it.toIntOrNull() == 1 } == true)
                && !(commonModel.mergedEventStageTypeId != EventStageType.Live.id &&
                commonModel.eventStageId != EventStage.Scheduled.id)
    }
}
