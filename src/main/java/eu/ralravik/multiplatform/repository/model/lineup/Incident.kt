package eu.ralravik.multiplatform.repository.model.lineup

import eu.ralravik.multiplatform.data.incidents.EventIncidentType

/**
 * An incident of a player or a highlight, by the feed's incident type id.
 */
data class Incident(val id: Int) {
    /**
     * Null for an id the app does not know.
     */
    val eventIncidentType: EventIncidentType?
        get() = EventIncidentType.getById(id)
}
