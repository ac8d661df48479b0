package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsEntity {
    companion object {
        /**
         * The name must match the schema type "NewsEntity" exactly, case included.
         */
        val type = ObjectType("NewsEntity")
    }
}
