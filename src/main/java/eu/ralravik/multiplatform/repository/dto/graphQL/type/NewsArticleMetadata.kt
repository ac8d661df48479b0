package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsArticleMetadata {
    companion object {
        /**
         * The name must match the schema type "NewsArticleMetadata" exactly, case included.
         */
        val type = ObjectType("NewsArticleMetadata")
    }
}
