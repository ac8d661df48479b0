/*
 * Publishes the MyTeams instance as a count flow and an id-set flow. Construction initialises and
 * loads the instance, publishes a first snapshot, and then registers a change callback that
 * refreshes both flows. The remaining methods delegate to the same instance.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.multiplatform.data.favourites.MyTeam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class MyTeamsRepositoryImpl @Inject constructor(): MyTeamsRepository {
    /**
     * A single instance obtained once and used by every method and callback in this class.
     */
    private val myTeamsInstance = MyTeams.getInstance()

    private val _count = MutableStateFlow(0)
    override val count: StateFlow<Int> = _count

    private val _ids = MutableStateFlow(setOf<String>())
    override val ids: StateFlow<Set<String>> = _ids

    init {
        // Loading runs before the first refresh, so the initial flow values reflect the loaded
        // teams.
        loadMyTeams()
        refreshStateFlowData()

        myTeamsInstance.addCallbacks(object : MyTeams.Callbacks() {
            override fun onChange() {
                refreshStateFlowData()
            }
        })
    }

    /**
     * init is called before postLoad, and this class depends on that order.
     */
    private fun loadMyTeams() {
        myTeamsInstance.init()
        myTeamsInstance.postLoad()
    }

    private fun refreshStateFlowData() {
        _count.value = myTeamsInstance.count()
        // The flow holds a new set built from ids() rather than the collection the instance
        // returns.
        _ids.value = setOf<String>() + myTeamsInstance.ids()
    }

    override fun enabled(sport: Sport): Boolean {
        return myTeamsInstance.enabled(sport)
    }

    override fun enabled(sport: Sport, sportId: Int): Boolean {
        return myTeamsInstance.enabled(sport, sportId)
    }

    override fun importFromMigration(myTeams: List<MyTeam>, language: String) {
        myTeamsInstance.importFromMigration(myTeams, language)
    }

    override fun isFavorite(teamId: String?): Boolean {
        return myTeamsInstance.isMyTeam(teamId)
    }

    /**
     * The add path in MyTeamsToggleHandler consults this before toggling.
     */
    override fun isLimitReached(): Boolean {
        return myTeamsInstance.isLimitReached
    }

    /**
     * Flips membership, so the same call both adds and removes a team.
     */
    override fun toggle(entry: MyTeams.Entry) {
        myTeamsInstance.toggleMyTeam(entry)
    }
}
