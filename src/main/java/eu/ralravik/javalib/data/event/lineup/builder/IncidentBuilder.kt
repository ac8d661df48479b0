/*
 * Holds a single integer id and passes it to a factory to make an Incident.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Incident

class IncidentBuilder(private val incidentFactory: IncidentFactory) {

    /**
     * Defaults to 0 if setId is not called before build.
     */
    private var id = 0

    fun build(): Incident {
        return incidentFactory.make(id)
    }

    fun setId(id: Int): IncidentBuilder {
        this.id = id
        return this
    }
}
