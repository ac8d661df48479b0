/*
 * Fans one header state out to six child components, building a separate model for each from the
 * shared base and common detail models. setActionListener passes the same HeaderActions to the
 * league row and participants components only, because they are the only ones typed to receive it.
 * update picks the home and away participants once and reuses them for the service and
 * participants models. Children are updated in a fixed order, ending with the result component,
 * which gets the whole state unchanged.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.detail.TeamInfoType
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.header.LeagueRowModel

class DuelHeaderUIComponent(
    private val leagueRowUiComponent: UIComponent<in LeagueRowModel, HeaderActions>,
    private val matchInfoUiComponent: UIComponent<MatchInfoModel, *>,
    private val serviceUIComponent: UIComponent<ServiceStateModel, *>,
    private val duelParticipantsUIComponent: UIComponent<in DuelParticipantsModel, HeaderActions>,
    private val startTimeUIComponent: UIComponent<Int, *>,
    private val resultUIComponent: UIComponent<HeaderState<DetailBaseModel, DuelDetailCommonModel>, *>,
    private val teamInfoType: TeamInfoType
) : DetailHeaderUiComponent<DetailBaseModel, DuelDetailCommonModel> {

    /**
     * The match info, service, start time and result components get no listener here.
     */
    override fun setActionListener(actionListener: HeaderActions) {
        leagueRowUiComponent.setActionListener(actionListener)
        duelParticipantsUIComponent.setActionListener(actionListener)
    }

    override fun update(data: HeaderState<DetailBaseModel, DuelDetailCommonModel>) {
        // Kotlin's first throws NoSuchElementException when no participant has the HOME side, so
        // the whole update fails. With duplicates, the earliest one in list order wins.
        val homeParticipants = data.detailBaseModel.eventParticipants.first { it.side == TeamSide.HOME }
        val awayParticipants = data.detailBaseModel.eventParticipants.first { it.side == TeamSide.AWAY }

        // Arguments are positional, so their order must match the LeagueRowModel constructor. The
        // two boolean literals are the same for every duel header.
        val model = LeagueRowModel(
            data.detailBaseModel.sportId,
            data.detailBaseModel.league.tournamentStageId,
            data.detailBaseModel.league.tournamentId,
            data.detailBaseModel.league.tournamentTemplateId,
            false,
            data.detailBaseModel.league.countryId,
            data.detailBaseModel.league.namePrefix,
            data.detailBaseModel.league.name,
            true,
            data.detailBaseModel.league.round,
        )
        leagueRowUiComponent.update(
            model
        )
        // The last flag is true only when the event is FT-only and scheduled. Live and scheduled
        // are both read from eventStageTypeId.
        matchInfoUiComponent.update(
            MatchInfoModel(
                data.detailCommonModel.eventInfo,
                data.detailCommonModel.sportSpecific.cricket?.sentence,
                EventStageType.isLive(data.detailCommonModel.eventStageTypeId),
                data.detailBaseModel.settings.isFTOnly && EventStageType.isScheduled(
                    data.detailCommonModel.eventStageTypeId
                )
            )
        )

        // The service model gets the ids of the participants chosen above, so it follows the same
        // home and away choice as the names.
        serviceUIComponent.update(
            ServiceStateModel(
                data.detailBaseModel.sportId,
                data.detailCommonModel.mergedEventStageTypeId,
                data.detailCommonModel.eventStageId,
                data.detailCommonModel.service,
                data.detailCommonModel.statsData,
                homeParticipants.id,
                awayParticipants.id
            )
        )

        // The first value of the pair goes to the home info line and the second to the away info
        // line. An empty string hides that line in the participants component.
        val teamInfo: Pair<String, String> = teamInfoType.format(data.detailBaseModel, data.detailCommonModel)
        duelParticipantsUIComponent.update(
            DuelParticipantsModel(
                data.detailBaseModel.sportId,
                data.detailCommonModel.winnerFullTime,
                homeParticipants,
                awayParticipants,
                teamInfo.first,
                teamInfo.second
            )
        )
        // The start time is passed through as an Int with no conversion here.
        startTimeUIComponent.update(data.detailCommonModel.startTime)
        resultUIComponent.update(data)
    }
}
