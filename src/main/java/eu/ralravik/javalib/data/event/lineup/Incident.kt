package eu.ralravik.javalib.data.event.lineup

/**
 * A player's incident (goal, card, substitution…), by incident type id.
 */
interface Incident {
    val id: Int
}
