/*
 * Value key identifying a draw by sport, tournament, stage and an optional event.
 */
package eu.ralravik.multiplatform.repository

data class DrawKey(val sportId: Int, val tournamentId: String, val tournamentStageId: String, val eventId: String?)
