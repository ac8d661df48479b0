/*
 * Immutable team record, equal to another only when both id and sportId match.
 */
package eu.ralravik.multiplatform.data.favourites

data class MyTeam(val id: String, val sportId: Int)
