/*
 * Immutable league record, equal to another only when both tournamentId and sportId match.
 */
package eu.ralravik.multiplatform.data.favourites

data class MyLeague(val tournamentId: String, val sportId: Int)
