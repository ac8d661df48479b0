package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsImage {
    companion object {
        /**
         * The name must match the schema type "NewsImage" exactly, case included.
         */
        val type = ObjectType("NewsImage")
    }
}
