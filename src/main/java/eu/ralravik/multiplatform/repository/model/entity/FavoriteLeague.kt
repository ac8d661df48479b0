/*
 * Holds a favourite league as a sport id paired with a top-league key.
 */
package eu.ralravik.multiplatform.repository.model.entity

data class FavoriteLeague(
    val sportId: Int,
    val topLeagueKey: String,
)
