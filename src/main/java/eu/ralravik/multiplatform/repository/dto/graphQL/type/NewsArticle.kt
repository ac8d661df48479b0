package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsArticle {
    companion object {
        /**
         * The name must match the schema type "NewsArticle" exactly, case included.
         */
        val type = ObjectType("NewsArticle")
    }
}
