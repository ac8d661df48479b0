package eu.ralravik.RalraVik_cz.myFs.data

/**
 * The favourites lists a row or an empty screen belongs to.
 */
enum class Tab {
    TIMELINE,
    GAMES,
    TEAMS,
    LIVE,
    NEWS,
    EDIT_MY_TEAMS
}
