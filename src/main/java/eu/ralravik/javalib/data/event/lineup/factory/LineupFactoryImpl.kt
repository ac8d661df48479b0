/*
 * Implements LineupFactory: make hands the groups, the formations and a possibly null name
 * unchanged to a new LineupImpl, with the name passed last.
 */
package eu.ralravik.javalib.data.event.lineup.factory

import eu.ralravik.javalib.data.event.lineup.Formation
import eu.ralravik.javalib.data.event.lineup.Group
import eu.ralravik.javalib.data.event.lineup.Lineup
import eu.ralravik.javalib.data.event.lineup.LineupImpl
import eu.ralravik.javalib.data.event.lineup.builder.LineupFactory

public class LineupFactoryImpl : LineupFactory {

    override fun make(groups: List<Group>, formations: List<Formation>, name: String?): Lineup {
        return LineupImpl(groups, formations, name)
    }
}
