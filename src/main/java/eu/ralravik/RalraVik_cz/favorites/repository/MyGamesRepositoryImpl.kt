/*
 * Publishes the MyGames favourites store as three state flows: a count, the full list of entries,
 * and the ids of matches that count as today's. The store is initialised with the user repository,
 * and a first snapshot is published. A change callback is then registered before postLoad, so
 * changes made while loading reach the flows. Each refresh recomputes all three values together.
 * The remaining methods delegate straight to MyGames.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.multiplatform.data.favourites.MyGame
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DayResolver
import eu.ralravik.multiplatform.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyGamesRepositoryImpl(
    private val currentTime: CurrentTime,
    private val dayResolver: DayResolver,
    private val userRepository: UserRepository,
) : MyGamesRepository {
    companion object {
        /**
         * The window in hours given to dayResolver when deciding whether a game from the previous
         * day still counts as today.
         */
        private const val VALID_HOURS_OFFSET = 2
    }

    private val _count = MutableStateFlow(0)
    override val count: StateFlow<Int> = _count

    private val _all = MutableStateFlow(listOf<MyGames.Entry>())
    override val all: StateFlow<List<MyGames.Entry>> = _all

    private val _todayMatchesIds = MutableStateFlow(listOf<String>())
    override val todayMatchesIds: StateFlow<List<String>> = _todayMatchesIds

    /**
     * The order matters here: init must come before the first snapshot, and the callback must be
     * registered before postLoad so no load-time change is missed.
     */
    init {
        MyGames.init(userRepository)
        refreshStateFlowData()

        MyGames.addCallbacks(object : MyGames.Callbacks() {
            override fun onChange() {
                refreshStateFlowData()
            }
        })
        MyGames.postLoad()
    }

    private fun refreshStateFlowData() {
        _count.value = MyGames.count()
        // The flow holds a new list built from getAll rather than the object getAll returns.
        _all.value = listOf<MyGames.Entry>() + MyGames.getAll()
        // This must run after _all is updated, because computeTodayMatchesIds reads all.value.
        _todayMatchesIds.value = computeTodayMatchesIds()
    }

    /**
     * Keeps entries with day 0, plus entries with day -1 whose start time dayResolver accepts
     * within the two-hour offset. For example, day 1 and day -2 entries are always excluded.
     */
    private fun computeTodayMatchesIds(): List<String> {
        return all.value
            .filter {
                it.day == 0 || (
                    it.day == -1 &&
                        dayResolver.isInOffsetForFavoritesCount(
                            it.startTime,
                            currentTime,
                            VALID_HOURS_OFFSET
                        )
                    )
            }
            .map { it.id }
    }

    override fun checkDay(entry: MyGames.Entry): Boolean {
        return MyGames.checkDay(entry)
    }

    override fun importFromMigration(myGames: List<MyGame>, language: String) {
        MyGames.importFromMigration(myGames, language)
    }

    /**
     * Membership is checked by entry id only, so the other fields of the entry are ignored.
     */
    override fun isFavorite(entry: MyGames.Entry): Boolean {
        return MyGames.check(entry.id)
    }

    override fun toggle(entry: MyGames.Entry) {
        MyGames.toggle(entry)
    }
}
