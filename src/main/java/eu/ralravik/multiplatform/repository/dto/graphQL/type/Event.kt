package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class Event {
    companion object {
        /**
         * The name must equal the schema type "Event" exactly, case included.
         */
        val type = ObjectType("Event")
    }
}
