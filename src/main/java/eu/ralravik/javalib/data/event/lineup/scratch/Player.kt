package eu.ralravik.javalib.data.event.lineup.scratch

import eu.ralravik.javalib.data.event.lineup.Team

/**
 * A player missing from an event, with the reason, and whether the absence is unsure.
 */
interface Player {
    val id: String?
    val team: Team?
    val countryId: Int
    val name: String?
    val isUnsure: Boolean
    val absenceReason: String?
}
