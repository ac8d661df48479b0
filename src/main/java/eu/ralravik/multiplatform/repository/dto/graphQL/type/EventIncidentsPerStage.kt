package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class EventIncidentsPerStage {
    companion object {
        /**
         * The name must match the schema type "EventIncidentsPerStage" exactly, case included.
         */
        val type = ObjectType("EventIncidentsPerStage")
    }
}
