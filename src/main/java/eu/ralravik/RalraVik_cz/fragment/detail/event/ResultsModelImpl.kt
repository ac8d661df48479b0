/*
 * Adapts a duel event's base and common detail models into the ResultsModel that the result filler
 * reads. Most values are read once at construction. The scores and the inning part come instead
 * from running the resolver's post parser over a temporary PostParserModel whose setters write
 * into local variables, which are then fixed into final properties. Result lookups use the common
 * model's results map keyed by side, and stats lookups use its stats map keyed by participant id.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import eu.ralravik.RalraVik_cz.Highlighter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.PostParserModel
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.EMPTY_CRICKET_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

class ResultsModelImpl(
    detailBaseModel: DetailBaseModel,
    private val detailCommonModel: DuelDetailCommonModel,
    override val dependencyResolver: DependencyResolver
) : ResultsModel {


    /**
     * Both participants must be present: a null home or away participant throws
     * NullPointerException here, before any later property is set.
     */
    private val homeEventParticipant: EventParticipant = detailBaseModel.homeEventParticipant!!
    private val awayEventParticipant: EventParticipant = detailBaseModel.awayEventParticipant!!

    /**
     * Lazy, so the lookup runs when first read, which can happen from the post parser during init;
     * a missing cricket block or type falls back to id 0.
     */
    override val cricketType: CricketType? by lazy {
        CricketTypeImpl.getById(detailCommonModel.sportSpecific.cricket?.type?.typeId ?: 0)
    }


    override val cricketScore: CricketScore
    override val eventScore: EventScore
    override val inningPart: InningPart

    init {
        // These are the starting values for the parse, and a property keeps its empty default if
        // the parser never calls its setter.
        var cricketScoreLatestInternal: CricketScore = EMPTY_CRICKET_SCORE
        var eventScoreLatestInternal: EventScore = EMPTY_SCORE
        var inningPartLatestInternal: InningPart = InningPart.UNKNOWN

        val postParserModel = object : PostParserModel {
            override val inningPart: InningPart
                get() = inningPartLatestInternal
            override val cricketScore: CricketScore
                get() = cricketScoreLatestInternal
            override val eventScore: EventScore
                get() = eventScoreLatestInternal
            override val cricketType: CricketType?
                get() = this@ResultsModelImpl.cricketType

            // Null scores are ignored, so a null passed later cannot wipe a score set earlier in
            // the same parse.
            override fun setCricketScore(score: CricketScore?) {
                score?.let {
                    cricketScoreLatestInternal = it
                }
            }

            override fun setEventScore(score: EventScore?) {
                score?.let { eventScoreLatestInternal = it }
            }

            override fun setInningPart(part: InningPart) {
                inningPartLatestInternal = part
            }

            // These delegate to the lookups below, which only need detailCommonModel; as a
            // constructor property it is already set, so they work while init runs.
            override fun getHomeResult(type: ResultType): String? = this@ResultsModelImpl.homeResult(type)
            override fun getAwayResult(type: ResultType): String? = this@ResultsModelImpl.awayResult(type)
            // A null service is reported as 0.
            override val service: Int
                get() = detailCommonModel.service ?: 0
            override val stageId: Int
                get() = detailCommonModel.eventStageId
        }

        // The values are copied out right after parse returns, so only setter calls made before
        // that return reach the final properties.
        dependencyResolver.eventModelPostParser.parse(postParserModel)

        eventScore = eventScoreLatestInternal
        cricketScore = cricketScoreLatestInternal
        inningPart = inningPartLatestInternal
    }


    override val eventId: String = detailBaseModel.eventId
    override val hashTag: String? = detailCommonModel.hashTag
    override val sport: Sport = Sports.getById(detailBaseModel.sportId)
    override val homeName: String = homeEventParticipant.name
    override val awayName: String = awayEventParticipant.name

    override fun homeResult(type: ResultType): String? {
        // Returns null when results has no entry for the side or that side has no value for the
        // type.
        return detailCommonModel.results[TeamSide.HOME]?.get(type)
    }

    override fun awayResult(type: ResultType): String? {
        return detailCommonModel.results[TeamSide.AWAY]?.get(type)
    }

    /**
     * Stats are keyed by participant id, not by side; the result is null when statsData is
     * missing, has no entry for the id, or lacks the type.
     */
    override fun homeStatsResult(type: StatsType): String? {
        return detailCommonModel.statsData?.get(homeEventParticipant.id)?.get(type)
    }

    override fun awayStatsResult(type: StatsType): String? {
        return detailCommonModel.statsData?.get(awayEventParticipant.id)?.get(type)
    }

    override val isScheduled: Boolean =
            detailCommonModel.eventStageTypeId == EventStageType.Scheduled.id
    override val isLive: Boolean = detailCommonModel.eventStageTypeId == EventStageType.Live.id
    override val isFinished: Boolean =
            detailCommonModel.eventStageTypeId == EventStageType.Finished.id
    override val isStageFinished: Boolean = detailCommonModel.eventStageId == EventStage.Finished.id
    /**
     * True only for a live event whose onCourse flag is exactly 1.
     */
    override val isLiveAndOnCourse: Boolean = isLive && detailCommonModel.onCourse == 1
    override val isStageWalkover: Boolean = detailCommonModel.eventStageId == EventStage.Walkover.id
    override val finalScore: String =  ""
    override val mmaFinishedInRound: Int = detailCommonModel.sportSpecific.mma?.finishedInRound ?: 0
    override val winner: TeamSide? =  detailCommonModel.winner
    override val isNationalEvent: Boolean = detailBaseModel.settings.isNational


    /**
     * True only when both sides have a GOLF_FINAL result; if either is null, this is false.
     */
    override val hasFinalResult: Boolean =
        !(homeResult(ResultType.GOLF_FINAL) == null || awayResult(ResultType.GOLF_FINAL) == null)
    override val highLighter: Highlighter = Highlighter { }
}
