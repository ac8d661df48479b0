package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsLayoutType {
    companion object {
        /**
         * The name must match the schema type "NewsLayoutType" exactly, case included.
         */
        val type = ObjectType("NewsLayoutType")
    }
}
