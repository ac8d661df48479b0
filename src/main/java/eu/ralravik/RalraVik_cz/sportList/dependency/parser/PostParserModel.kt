package eu.ralravik.RalraVik_cz.sportList.dependency.parser

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

/**
 * What a sport's post parser reads from a parsed event (its results, stage, service and cricket
 * type) and the scores it writes back.
 */
interface PostParserModel {

    val stageId: Int

    val service: Int

    val cricketType: CricketType?

    val cricketScore: CricketScore?

    val eventScore: EventScore?

    val inningPart: InningPart

    fun getHomeResult(type: ResultType): String?

    fun getAwayResult(type: ResultType): String?

    fun setCricketScore(score: CricketScore?)

    fun setEventScore(score: EventScore?)

    fun setInningPart(part: InningPart)
}
