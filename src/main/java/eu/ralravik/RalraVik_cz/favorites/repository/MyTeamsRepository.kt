/*
 * Declares the my teams store: favourite checks and toggles, a flow of the ids, two enabled checks
 * for a sport (one also takes a team count), a count flow, a limit check and a migration import
 * for a sport id.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.multiplatform.data.favourites.MyTeam
import kotlinx.coroutines.flow.StateFlow

interface MyTeamsRepository {
    fun isFavorite(id: String?): Boolean

    fun toggle(entry: MyTeams.Entry)

    val ids: StateFlow<Set<String>>

    fun enabled(sport: Sport, myTeamsSize: Int): Boolean

    fun enabled(sport: Sport): Boolean

    val count: StateFlow<Int>

    fun isLimitReached(): Boolean

    fun importFromMigration(myTeams: List<MyTeam>, sportId: String)
}
