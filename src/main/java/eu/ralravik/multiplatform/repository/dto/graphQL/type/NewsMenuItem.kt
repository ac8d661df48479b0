package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsMenuItem {
    companion object {
        /**
         * The name must match the schema type "NewsMenuItem" exactly, case included.
         */
        val type = ObjectType("NewsMenuItem")
    }
}
