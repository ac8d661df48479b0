/*
 * Names a set of players with an optional GroupType, keeping separate home and away player lists
 * filled through a Builder. Before the setters are called, the name is empty and the type is null.
 */
package eu.ralravik.multiplatform.repository.model.lineup

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class Group(
    val name: String,
    private val homePlayers: List<Player>,
    private val awayPlayers: List<Player>,
    val type: GroupType?
) {

    /**
     * Callers must pass a concrete side, because null or any value other than HOME and AWAY throws
     * IllegalArgumentException.
     */
    fun getPlayers(team: TeamSide?): List<Player> {
        return when (team) {
            TeamSide.HOME -> homePlayers
            TeamSide.AWAY -> awayPlayers
            else -> throw IllegalArgumentException("Unknown team: '$team'")
        }
    }

    class Builder {
        private var name: String = ""
        private var type: GroupType? = null
        private val homePlayers: MutableList<Player> = mutableListOf()
        private val awayPlayers: MutableList<Player> = mutableListOf()

        fun addHomePlayer(player: Player) = apply {
            homePlayers.add(player)
        }

        fun addAwayPlayer(player: Player) = apply {
            awayPlayers.add(player)
        }

        /**
         * The built Group keeps the builder's lists rather than copies, so players added
         * afterwards through the same builder also show up in it.
         */
        fun build(): Group = Group(name, homePlayers, awayPlayers, type)

        fun setName(name: String) = apply {
            this.name = name
        }

        fun setType(type: GroupType?) = apply {
            this.type = type
        }
    }
}
