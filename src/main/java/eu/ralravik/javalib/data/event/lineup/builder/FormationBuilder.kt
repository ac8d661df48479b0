/*
 * Collects an optional name plus ordered home and away lines, then hands them to a factory to make
 * a Formation. Each adder and setter returns the builder so calls can be chained, and lines keep
 * the order in which they were added.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Formation
import eu.ralravik.javalib.data.event.lineup.FormationLine

class FormationBuilder(private val factory: FormationFactory) {

    /**
     * Stays null unless setName is called before build.
     */
    private var name: String? = null

    private val homeFormationLines = mutableListOf<FormationLine>()

    private val awayFormationLines = mutableListOf<FormationLine>()

    fun addAwayLine(line: FormationLine): FormationBuilder {
        awayFormationLines.add(line)
        return this
    }

    fun addHomeLine(line: FormationLine): FormationBuilder {
        homeFormationLines.add(line)
        return this
    }

    fun build(): Formation {
        // Passes the builder's own mutable lists rather than copies, so reusing the builder after
        // build shares those lists with the factory.
        return factory.make(name, homeFormationLines, awayFormationLines)
    }

    fun setName(name: String?): FormationBuilder {
        this.name = name
        return this
    }
}
