package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsArticleMetadataType {
    companion object {
        /**
         * The name must match the schema type "NewsArticleMetadataType" exactly, case included.
         */
        val type = ObjectType("NewsArticleMetadataType")
    }
}
