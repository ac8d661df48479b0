package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class Participant {
    companion object {
        /**
         * The name must match the schema type "Participant" exactly, case included.
         */
        val type = ObjectType("Participant")
    }
}
