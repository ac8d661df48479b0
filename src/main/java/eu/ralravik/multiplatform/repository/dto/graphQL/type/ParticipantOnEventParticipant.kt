package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class ParticipantOnEventParticipant {
    companion object {
        /**
         * The name must match the schema type "ParticipantOnEventParticipant" exactly, case
         * included.
         */
        val type = ObjectType("ParticipantOnEventParticipant")
    }
}
