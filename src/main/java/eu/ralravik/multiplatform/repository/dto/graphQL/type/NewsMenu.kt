package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsMenu {
    companion object {
        /**
         * The name must match the schema type "NewsMenu" exactly, case included.
         */
        val type = ObjectType("NewsMenu")
    }
}
