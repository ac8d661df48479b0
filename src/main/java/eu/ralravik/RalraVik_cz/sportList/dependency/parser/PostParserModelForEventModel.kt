/*
 * Exposes an EventModel through the PostParserModel interface. Every property reads straight from
 * the wrapped model and every setter writes into it, so changes land on that same EventModel
 * instance. Result lookups first convert the multiplatform ResultType to the app's event result
 * type with toEventResultType.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.toEventResultType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

class PostParserModelForEventModel(private val eventModel: EventModel) : PostParserModel {

    override val stageId get() = eventModel.stage
    override val service get() = eventModel.service

    /**
     * The nullable result from the model is returned as it is, so a missing away result stays
     * null.
     */
    override fun getAwayResult(type: ResultType): String? {
        return eventModel.getAwayResult(type.toEventResultType())
    }

    override val cricketScore: CricketScore?
        get() = eventModel.cricketScore

    /**
     * Anyone holding the same EventModel sees this score, because the wrapper keeps no state of
     * its own.
     */
    override fun setCricketScore(score: CricketScore?) {
        eventModel.cricketScore = score
    }

    override val cricketType: CricketType?
        get() = eventModel.cricketType

    override val eventScore: EventScore?
        get() = eventModel.eventScore

    override fun setEventScore(score: EventScore?) {
        eventModel.eventScore = score
    }

    override fun getHomeResult(type: ResultType): String? {
        return eventModel.getHomeResult(type.toEventResultType())
    }

    /**
     * Unlike the cricket score and type, inningPart is non-null on both read and write.
     */
    override val inningPart: InningPart
        get() = eventModel.inningPart

    override fun setInningPart(part: InningPart) {
        eventModel.inningPart = part
    }
}
