package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsLayoutSection {
    companion object {
        /**
         * The name must match the schema type "NewsLayoutSection" exactly, case included.
         */
        val type = ObjectType("NewsLayoutSection")
    }
}
