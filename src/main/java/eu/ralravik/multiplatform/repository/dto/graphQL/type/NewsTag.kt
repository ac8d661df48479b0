package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsTag {
    companion object {
        /**
         * The name must match the schema type "NewsTag" exactly, case included.
         */
        val type = ObjectType("NewsTag")
    }
}
