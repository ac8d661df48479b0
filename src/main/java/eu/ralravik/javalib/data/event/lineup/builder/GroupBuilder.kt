/*
 * Accumulates an optional name, an optional GroupType and separate home and away player lists,
 * then passes them all to a factory to make a Group. Adders and setters return the builder for
 * chaining, and each side keeps its insertion order.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Group
import eu.ralravik.javalib.data.event.lineup.GroupType
import eu.ralravik.javalib.data.event.lineup.Player

class GroupBuilder(private val groupFactory: GroupFactory) {

    private var name: String? = null

    /**
     * Stays null unless setType is called; no default such as OTHERS is applied here.
     */
    private var type: GroupType? = null

    private val homePlayers = mutableListOf<Player>()

    private val awayPlayers = mutableListOf<Player>()

    fun addAwayPlayer(player: Player): GroupBuilder {
        awayPlayers.add(player)
        return this
    }

    fun addHomePlayer(player: Player): GroupBuilder {
        homePlayers.add(player)
        return this
    }

    fun build(): Group {
        // Name and type may still be null here, and both player lists are handed over as the
        // builder's own mutable lists.
        return groupFactory.make(name, homePlayers, awayPlayers, type)
    }

    fun setName(name: String?): GroupBuilder {
        this.name = name
        return this
    }

    fun setType(type: GroupType?): GroupBuilder {
        this.type = type
        return this
    }
}
