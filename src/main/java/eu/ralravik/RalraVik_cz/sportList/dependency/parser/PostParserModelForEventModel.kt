package eu.ralravik.RalraVik_cz.sportList.dependency.parser

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.toEventResultType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore

/**
 * Adapts EventModel to PostParserModel without copying state: every getter reads the event live
 * and every setter writes straight into it.
 */
class PostParserModelForEventModel(private val eventModel: EventModel) : PostParserModel {

    override val stageId get() = eventModel.stage
    override val service get() = eventModel.service

    /**
     * Converts the shared ResultType to the event's own result type before looking it up.
     */
    override fun getAwayResult(type: ResultType): String? {
        return eventModel.getAwayResult(type.toEventResultType())
    }

    /**
     * Parsed scores set here land on the wrapped EventModel.
     */
    override var cricketScore: CricketScore?
        get() = eventModel.cricketScore
        set(cricketScore) {
            eventModel.cricketScore = cricketScore
        }

    override val cricketType: CricketType?
        get() = eventModel.cricketType

    override var eventScore: EventScore?
        get() = eventModel.eventScore
        set(eventScore) {
            eventModel.eventScore = eventScore
        }

    override fun getHomeResult(type: ResultType): String? {
        return eventModel.getHomeResult(type.toEventResultType())
    }

    override var inningPart: InningPart
        get() = eventModel.inningPart
        set(inningPart) {
            eventModel.inningPart = inningPart
        }
}
