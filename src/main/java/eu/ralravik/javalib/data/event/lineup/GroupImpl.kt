/*
 * A named, typed group of players that keeps home and away players apart and returns one side per
 * team.
 */
package eu.ralravik.javalib.data.event.lineup

class GroupImpl(
    override val name: String?,
    private val homePlayers: List<Player>,
    private val awayPlayers: List<Player>,
    override val type: GroupType?
) : Group {

    /**
     * A null team or any value other than HOME or AWAY throws IllegalArgumentException.
     */
    override fun getPlayers(team: Team?): List<Player> = when (team) {
        Team.HOME -> homePlayers
        Team.AWAY -> awayPlayers
        else -> throw IllegalArgumentException("Unknown team: '$team'")
    }
}
