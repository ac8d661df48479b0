package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsLayoutSectionType {
    companion object {
        /**
         * The name must match the schema type "NewsLayoutSectionType" exactly, case included.
         */
        val type = ObjectType("NewsLayoutSectionType")
    }
}
