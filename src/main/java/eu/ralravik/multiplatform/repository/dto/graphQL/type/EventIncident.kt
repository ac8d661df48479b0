package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class EventIncident {
    companion object {
        /**
         * The name must equal the schema type "EventIncident" character for character.
         */
        val type = ObjectType("EventIncident")
    }
}
