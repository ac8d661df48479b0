package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class EventView {
    companion object {
        /**
         * The name must match the schema type "EventView" exactly, case included.
         */
        val type = ObjectType("EventView")
    }
}
