package eu.ralravik.javalib.data.event.lineup

/**
 * A group of a lineup list (players, substitutes, coaches…) with each team's players.
 */
interface Group {
    val name: String?
    val type: GroupType?

    fun getPlayers(team: Team?): List<Player>
}
