/*
 * Equality and hashing cover sport, tournament, stage and the nullable event id.
 */
package eu.ralravik.multiplatform.repository

data class TopScorersKey(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
    val eventId: String?
)
