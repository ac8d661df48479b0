package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class Country {
    companion object {
        /**
         * The name must match the schema type "Country" exactly, case included.
         */
        val type = ObjectType("Country")
    }
}
