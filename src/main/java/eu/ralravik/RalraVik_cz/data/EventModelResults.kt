/*
 * Adapts an EventModel to the ResultsModel interface. Every property reads from the wrapped model
 * on each access, and the adapter keeps no state of its own. A few members translate types along
 * the way: participant winners become team sides, result types become the model's own result keys,
 * and stats types become per-participant stat lookups.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.RalraVik_cz.Highlighter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.sharedlib.data.participant.ParticipantType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

class EventModelResults(private val model: EventModel) : ResultsModel {
    override val isNationalEvent: Boolean
        get() = model.isNationalEvent
    override val winner: TeamSide?
        get() {
            // Only HOME and AWAY map to a side, and any other winner value gives no winner.
            return when (model.winner) {
                ParticipantType.HOME -> TeamSide.HOME
                ParticipantType.AWAY -> TeamSide.AWAY
                else -> null
            }
        }
    override val isStageWalkover: Boolean
        get() = model.stage == EventStage.Walkover.id
    override val homeName: String
        get() = model.homeName
    override val awayName: String
        get() = model.awayName

    override fun homeResult(type: ResultType): String? {
        // The type is converted with toEventResultType because the model's result maps are indexed
        // by EventResultType, and a missing entry gives null.
        return model.homeResults[type.toEventResultType()]
    }

    override fun awayResult(type: ResultType): String? {
        return model.awayResults[type.toEventResultType()]
    }

    override fun homeStatsResult(type: StatsType): String? {
        // The stat is looked up by this side's event participant id together with the stat type
        // id.
        return model.statsResults.getValue(model.homeEventParticipantId, type.typeId)
    }

    override fun awayStatsResult(type: StatsType): String? {
        return model.statsResults.getValue(model.awayEventParticipantId, type.typeId)
    }

    override val finalScore: String
        get() = if (model.finalScore != null) model.finalScore!! else ""

    override val eventScore: EventScore
        get() = model.eventScore

    override val eventId: String
        get() = model.id
    override val hasFinalResult: Boolean
        get() = model.hasFinalResult()
    override val highLighter: Highlighter
        get() = model.highlighter
    override val isFinished: Boolean
        get() = model.isFinished
    override val isLive: Boolean
        get() = model.isLive
    override val isLiveAndOnCourse: Boolean
        get() = model.entity.isLive
    override val isScheduled: Boolean
        get() = model.isScheduled

    override val mmaFinishedInRound: Int
        get() = model.mmaFinishedInRound

    override val sport: Sport
        get() = model.sport

    override val cricketScore: CricketScore
        get() = model.cricketScore

    override val inningPart: InningPart
        get() = model.inningPart

    override val cricketType: CricketType
        get() = model.cricketType

    override val dependencyResolver: DependencyResolver
        get() = model.league.dependencyResolver

    override val hashTag: String?
        get() = model.hashTag

    override val isStageFinished: Boolean
        get() = model.isStageFinished
}
