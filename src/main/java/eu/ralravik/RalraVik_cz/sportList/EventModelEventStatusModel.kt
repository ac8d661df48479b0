/*
 * Adapts an EventModel to EventStatusModel. The plain properties hold values read once at
 * construction, so they are snapshots. The result and stats getters query eventModel on every
 * call. Doubles, service, cricket type and fight results are fixed to false or null.
 */
package eu.ralravik.RalraVik_cz.sportList

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.toEventResultType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel

class EventModelEventStatusModel(private val eventModel: EventModel) : EventStatusModel {

    override val eventId: String = eventModel.id
    override val sportId: Int = eventModel.sportId
    override val isDuel: Boolean = eventModel.league.isDuel
    override val isSevenRugby: Boolean = eventModel.league.isSevenRugby
    override val isNationalEvent: Boolean = eventModel.isNationalEvent
    override val hasLiveCentre: Boolean = eventModel.hasLiveCentre
    override val isPlayingOnSets: Boolean = eventModel.playingOnSet
    /**
     * hasOnlyFinalResult is computed once here, not on each read.
     */
    override val hasOnlyFinalResult: Boolean = eventModel.hasOnlyFinalResult()

    override val stageId: Int = eventModel.stage
    override val stageTypeId: Int = eventModel.stageType
    override val stageStartTime: Int = eventModel.stageStartTime
    override val gameTime: Int = eventModel.gameTime

    /**
     * The on-course participant is taken from the underlying entity when this object is built.
     */
    override val onCourse: Int = eventModel.entity.eventParticipantOnCourse()

    /**
     * The shared ResultType is converted to the event-side result type before the lookup.
     */
    override fun getAwayResult(type: ResultType): String =
        eventModel.getAwayResult(type.toEventResultType())

    /**
     * Stats are looked up by the away participant id and the stat type's typeId; the home getter
     * does the same with the home participant id.
     */
    override fun getAwayStatsResult(type: StatsType): String =
        eventModel.statsResults.getValue(eventModel.awayEventParticipantId, type.typeId)

    override fun getHomeResult(type: ResultType): String =
        eventModel.getHomeResult(type.toEventResultType())

    override fun getHomeStatsResult(type: StatsType): String =
        eventModel.statsResults.getValue(eventModel.homeEventParticipantId, type.typeId)

    /**
     * This adapter never reports doubles, a serving side, a cricket type or fight results.
     */
    override val isDoubles: Boolean = false
    override val service: Int? = null
    override val cricketTypeId: Int? = null
    override val fightEventResultsModel: FightEventResultsModel? = null
}
