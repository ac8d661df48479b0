/*
 * Read-only status of one event for the detail header. Identifiers, flags and time values are
 * plain properties, while results and statistics are looked up per side by ResultType or StatsType
 * and come back as nullable strings.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType

interface EventStatusModel {
    val eventId: String
    val sportId: Int
    val isDuel: Boolean
    val isSevenRugby: Boolean
    val isNationalEvent: Boolean
    val hasLiveCentre: Boolean
    val isPlayingOnSets: Boolean
    val isDoubles: Boolean
    val hasOnlyFinalResult: Boolean
    val stageId: Int
    val stageTypeId: Int
    val stageStartTime: Int
    val gameTime: Int
    val onCourse: Int
    /**
     * Unlike the Int properties above, this may be null, so callers must handle its absence.
     */
    val service: Int?
    val cricketTypeId: Int?
    val fightEventResultsModel: FightEventResultsModel?

    fun getHomeResult(type: ResultType): String?

    fun getAwayResult(type: ResultType): String?

    fun getHomeStatsResult(type: StatsType): String?

    fun getAwayStatsResult(type: StatsType): String?
}
