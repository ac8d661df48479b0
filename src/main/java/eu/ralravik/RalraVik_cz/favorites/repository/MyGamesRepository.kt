/*
 * Declares the my games store: toggling and checking entries, a day check, flows of all entries,
 * of their count and of today's match ids, and an import of migrated games for a user id.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.multiplatform.data.favourites.MyGame
import kotlinx.coroutines.flow.StateFlow

interface MyGamesRepository {
    fun toggle(myGameEntry: MyGames.Entry)

    fun isFavorite(myGameEntry: MyGames.Entry): Boolean

    fun checkDay(myGameEntry: MyGames.Entry): Boolean

    val all: StateFlow<List<MyGames.Entry>>

    val count: StateFlow<Int>

    val todayMatchesIds: StateFlow<List<String>>

    fun importFromMigration(myGames: List<MyGame>, userId: String)
}
