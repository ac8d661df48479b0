package eu.ralravik.RalraVik_cz.data

/**
 * Builds an event's info sentence (the cricket situation, the baseball pitchers) from its model;
 * null when the event has none.
 */
interface SentenceProvider {

    fun build(eventModel: EventModel): String?
}
