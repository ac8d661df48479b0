/*
 * Declares a read-only view of one duel's result. It has the event's identity and names, per-side
 * lookups of results and stats by type, stage flags, and scores already formatted for the sport.
 * Callers choose the home or away lookup by side. Any per-type lookup may return null.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler

import eu.ralravik.RalraVik_cz.Highlighter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

/**
 * The result of one duel event as the result fillers, the share texts and the formatters read it:
 * participants, stage flags, results by type and the formatted scores.
 */
interface ResultsModel {
    val eventId: String
    val hashTag: String?
    val sport: Sport
    val dependencyResolver: DependencyResolver
    val homeName: String
    val awayName: String

    /**
     * Each result type has a home and an away lookup; both can be null, so callers must handle a
     * missing value.
     */
    fun homeResult(type: ResultType): String?
    fun awayResult(type: ResultType): String?
    fun homeStatsResult(type: StatsType): String?
    fun awayStatsResult(type: StatsType): String?

    val isScheduled: Boolean
    val isLive: Boolean
    val isFinished: Boolean
    val isStageFinished: Boolean
    val isLiveAndOnCourse: Boolean
    val isStageWalkover: Boolean
    val isNationalEvent: Boolean
    val hasFinalResult: Boolean
    val winner: TeamSide?

    val finalScore: String
    val mmaFinishedInRound: Int
    /**
     * Declared non-null, yet ResultStyleFiller still checks it for null before asking whether a
     * score is highlighted.
     */
    val highLighter: Highlighter
    val eventScore: EventScore
    val cricketScore: CricketScore
    val cricketType: CricketType?
    val inningPart: InningPart
}
