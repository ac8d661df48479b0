/*
 * Declares the my leagues store: a flow of the leagues the user changed, a toggle by sport id and
 * league name, a check by sport id and id, a count flow and a migration import.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.javalib.data.league.top.TopLeagueEntry
import eu.ralravik.multiplatform.data.favourites.MyLeague
import kotlinx.coroutines.flow.StateFlow

interface MyLeaguesRepository {
    val userModifiedFavoriteLeagues: StateFlow<List<TopLeagueEntry>>

    fun toggle(sportId: Int, leagueName: String)

    fun isFavorite(sportId: Int, id: String): Boolean

    val count: StateFlow<Int>

    fun importFromMigration(myLeagues: List<MyLeague>)
}
