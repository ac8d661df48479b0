/*
 * Mirrors the MyLeagues store into two state flows: a favourite count and a flat list of favourite
 * league entries. Both flows are seeded from the store at construction, then both are replaced
 * together on each change callback. Import, lookup and toggle delegate directly to MyLeagues.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.RalraVik_cz.MyLeagues
import eu.ralravik.javalib.data.league.top.TopLeagueEntry
import eu.ralravik.multiplatform.data.favourites.MyLeague
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class MyLeaguesRepositoryImpl @Inject constructor() : MyLeaguesRepository {
    private val _count = MutableStateFlow(MyLeagues.count())
    override val count: StateFlow<Int> = _count

    private val _userModifiedFavoriteLeagues =
        MutableStateFlow(flattenFavouriteLeagues(MyLeagues.getFavouriteLeagues()))
    override val userModifiedFavoriteLeagues: StateFlow<List<TopLeagueEntry>> = _userModifiedFavoriteLeagues

    init {
        MyLeagues.addCallbacks(object : MyLeagues.Callbacks() {
            override fun onChange() {
                _count.value = MyLeagues.count()
                _userModifiedFavoriteLeagues.value = flattenFavouriteLeagues(MyLeagues.getFavouriteLeagues())
            }
        })
    }

    /**
     * Drops both levels of map keys and concatenates the inner values in map iteration order. For
     * example, {a:{x:e1,y:e2}, b:{z:e3}} becomes [e1, e2, e3].
     */
    private fun flattenFavouriteLeagues(map: Map<String, Map<String, TopLeagueEntry>>): List<TopLeagueEntry> =
        map.values.map { it.values }.flatten()

    override fun importFromMigration(myLeagues: List<MyLeague>) {
        MyLeagues.importFromMigration(myLeagues)
    }

    /**
     * leagueId receives the same key string that the toggle handler passes as leagueKey.
     */
    override fun isFavorite(sportId: Int, leagueId: String): Boolean {
        return MyLeagues.isTopLeague(sportId, leagueId)
    }

    override fun toggle(sportId: Int, leagueId: String) {
        MyLeagues.toggleTopLeague(sportId, leagueId)
    }
}
