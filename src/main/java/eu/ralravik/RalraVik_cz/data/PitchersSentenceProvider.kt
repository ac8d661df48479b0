/*
 * Produces an event's pitchers info row through EventPitchersParser, using a default
 * PitchersModelImpl when the event has no baseball pitchers model.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.RalraVik_cz.parser.EventPitchersParser
import eu.ralravik.javalib.data.event.pitchers.PitchersModelImpl

class PitchersSentenceProvider : SentenceProvider {
    override fun build(eventModel: EventModel): String? {
        val pitchers = eventModel.baseballPitchersModel ?: PitchersModelImpl()
        return EventPitchersParser.getInfoRow(eventModel, pitchers)
    }
}
