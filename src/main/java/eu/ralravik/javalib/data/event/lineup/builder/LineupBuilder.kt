/*
 * Collects groups, formations and a formation name, then passes them to a factory to make a
 * Lineup. Adders keep insertion order and every method but build returns the builder for chaining.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Formation
import eu.ralravik.javalib.data.event.lineup.Group
import eu.ralravik.javalib.data.event.lineup.Lineup

class LineupBuilder(private val lineupFactory: LineupFactory) {

    /**
     * Nullable even though setFormationName accepts only non-null, so null reaches the factory
     * only when the setter is never called.
     */
    private var formationName: String? = null

    private val groups: MutableList<Group> = mutableListOf()

    private val formations = mutableListOf<Formation>()

    fun addFormation(formation: Formation): LineupBuilder {
        formations.add(formation)
        return this
    }

    fun addGroup(group: Group): LineupBuilder {
        groups.add(group)
        return this
    }

    fun build(): Lineup {
        // Passes the builder's own mutable lists, not copies.
        return lineupFactory.make(groups, formations, formationName)
    }

    fun setFormationName(name: String): LineupBuilder {
        this.formationName = name
        return this
    }
}
