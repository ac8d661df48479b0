package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsLayoutSectionVariant {
    companion object {
        /**
         * The name must match the schema type "NewsLayoutSectionVariant" exactly, case included.
         */
        val type = ObjectType("NewsLayoutSectionVariant")
    }
}
