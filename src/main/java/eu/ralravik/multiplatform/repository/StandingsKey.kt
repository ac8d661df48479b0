/*
 * Pairs a tournament id with a stage id; data class equality compares both together.
 */
package eu.ralravik.multiplatform.repository

data class StandingsKey(
    val tournamentId: String,
    val tournamentStageId: String
)
