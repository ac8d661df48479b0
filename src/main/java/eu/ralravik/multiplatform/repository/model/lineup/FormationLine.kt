/*
 * Holds one row of players in the order they were added through the Builder, which hands its own
 * list to the built line.
 */
package eu.ralravik.multiplatform.repository.model.lineup

data class FormationLine(
    val players: List<Player>
) {

    class Builder {
        private val players: MutableList<Player> = mutableListOf()

        fun addPlayer(player: Player) = apply {
            players.add(player)
        }

        fun build(): FormationLine {
            return FormationLine(players)
        }
    }
}
