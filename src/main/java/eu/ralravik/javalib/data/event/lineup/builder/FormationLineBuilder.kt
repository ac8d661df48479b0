/*
 * Gathers players in insertion order and hands the list to a factory to make a FormationLine.
 * Single and bulk adds can be chained and mixed.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.FormationLine
import eu.ralravik.javalib.data.event.lineup.Player

class FormationLineBuilder(private val formationLineFactory: FormationLineFactory) {

    private val players = mutableListOf<Player>()

    fun addPlayer(player: Player): FormationLineBuilder {
        players.add(player)
        return this
    }

    /**
     * Appends in the collection's iteration order after any players already added; duplicates are
     * kept.
     */
    fun addPlayers(players: Collection<Player>): FormationLineBuilder {
        this.players.addAll(players)
        return this
    }

    fun build(): FormationLine {
        // The builder's own list is passed, not a copy.
        return formationLineFactory.make(players)
    }
}
