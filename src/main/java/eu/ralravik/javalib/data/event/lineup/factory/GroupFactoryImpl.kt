/*
 * Implements GroupFactory: make passes the possibly null name and type, plus the home and away
 * player lists, unchanged to a new GroupImpl on each call.
 */
package eu.ralravik.javalib.data.event.lineup.factory

import eu.ralravik.javalib.data.event.lineup.Group
import eu.ralravik.javalib.data.event.lineup.GroupImpl
import eu.ralravik.javalib.data.event.lineup.GroupType
import eu.ralravik.javalib.data.event.lineup.Player
import eu.ralravik.javalib.data.event.lineup.builder.GroupFactory

public class GroupFactoryImpl : GroupFactory {

    override fun make(name: String?, homePlayers: List<Player>, awayPlayers: List<Player>, type: GroupType?): Group {
        return GroupImpl(name, homePlayers, awayPlayers, type)
    }
}
