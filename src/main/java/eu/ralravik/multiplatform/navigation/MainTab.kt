/*
 * Main tabs with numeric ids; findById returns the matching tab or null.
 */
package eu.ralravik.multiplatform.navigation

enum class MainTab(val id: Int) {
    LeagueList(1),
    Live(2),
    Favourites(3),
    News(4),
    Standings(5);

    companion object {
        fun findById(id: Int): MainTab? = MainTab.values().find { it.id == id }
    }
}
