package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsEntityType {
    companion object {
        /**
         * The name must match the schema type "NewsEntityType" exactly, case included.
         */
        val type = ObjectType("NewsEntityType")
    }
}
