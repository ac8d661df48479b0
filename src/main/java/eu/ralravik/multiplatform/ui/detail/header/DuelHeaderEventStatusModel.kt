/*
 * Adapts a DetailBaseModel and a DuelDetailCommonModel into the EventStatusModel that the duel
 * header reads. The val properties are copied once at construction, with a null start time or game
 * time turned into 0, while the four result getters read duelDetailCommonModel on every call.
 * Scores are keyed by TeamSide, but stats are keyed by event participant id, so the home and away
 * ids are looked up at construction.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class DuelHeaderEventStatusModel(
    detailBaseModel: DetailBaseModel,
    private val duelDetailCommonModel: DuelDetailCommonModel,
) : EventStatusModel {

    /**
     * find takes the first participant on that side; with none, the id stays null.
     */
    private val homeEventParticipantId = detailBaseModel.eventParticipants.find { it.side == TeamSide.HOME }?.id
    private val awayEventParticipantId = detailBaseModel.eventParticipants.find { it.side == TeamSide.AWAY }?.id

    override val eventId: String = detailBaseModel.eventId
    override val sportId: Int = detailBaseModel.sportId
    override val isDuel: Boolean = detailBaseModel.settings.isDuel
    override val isSevenRugby: Boolean = detailBaseModel.settings.isSevenRugby
    override val isNationalEvent: Boolean = detailBaseModel.settings.isNational
    override val hasLiveCentre: Boolean = detailBaseModel.settings.hasLiveCentre
    override val isPlayingOnSets: Boolean = detailBaseModel.settings.isPlayingOnSets
    /**
     * Doubles is inferred from the base model having four participants, not from the settings
     * flags.
     */
    override val isDoubles: Boolean = detailBaseModel.hasFourParticipants()
    override val hasOnlyFinalResult: Boolean = detailBaseModel.settings.isFTOnly
    override val stageId: Int = duelDetailCommonModel.eventStageId
    override val stageTypeId: Int = duelDetailCommonModel.eventStageTypeId
    override val stageStartTime: Int = duelDetailCommonModel.eventStageStartTime ?: 0
    override val gameTime: Int = duelDetailCommonModel.gameTime ?: 0
    override val onCourse: Int = duelDetailCommonModel.onCourse
    override val service: Int? = duelDetailCommonModel.service
    override val cricketTypeId: Int? = duelDetailCommonModel.sportSpecific.cricket?.type?.typeId
    /**
     * Bundles the draw flag, the MMA finishing round, the full results and the winner together
     * with both participant names.
     */
    override val fightEventResultsModel: FightEventResultsModel = FightEventResultsModel(
        isResultDraw = duelDetailCommonModel.isResultDraw,
        finishedRound = duelDetailCommonModel.sportSpecific.mma?.finishedInRound,
        results = duelDetailCommonModel.results,
        detailedResultData = FightEventResultsModel.DetailedResultData(
            isScheduled = duelDetailCommonModel.isScheduled,
            homeParticipantName = detailBaseModel.homeEventParticipant?.name,
            awayParticipantName = detailBaseModel.awayEventParticipant?.name,
            winner = duelDetailCommonModel.winner,
        )
    )

    /**
     * Returns null when the away side has no results or none of this type.
     */
    override fun getAwayResult(type: ResultType): String? {
        return duelDetailCommonModel.results[TeamSide.AWAY]?.get(type)
    }

    /**
     * Returns null when there are no stats data or no value of this type under the away
     * participant's id.
     */
    override fun getAwayStatsResult(type: StatsType): String? {
        return duelDetailCommonModel.statsData?.get(awayEventParticipantId)?.get(type)
    }

    override fun getHomeResult(type: ResultType): String? {
        return duelDetailCommonModel.results[TeamSide.HOME]?.get(type)
    }

    override fun getHomeStatsResult(type: StatsType): String? {
        return duelDetailCommonModel.statsData?.get(homeEventParticipantId)?.get(type)
    }
}
