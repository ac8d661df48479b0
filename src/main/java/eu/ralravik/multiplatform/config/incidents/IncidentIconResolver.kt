/*
 * Maps an incident type to an icon id, where null means no icon. EMPTY answers null for every
 * type, so it can end a resolver chain.
 */
package eu.ralravik.multiplatform.config.incidents

import eu.ralravik.multiplatform.data.incidents.EventIncidentType

interface IncidentIconResolver {

    fun getByIncidentType(eventIncidentType: EventIncidentType): Int?

    companion object {
        val EMPTY = object : IncidentIconResolver {
            override fun getByIncidentType(eventIncidentType: EventIncidentType): Int? {
                return null
            }
        }
    }
}
