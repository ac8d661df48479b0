package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class NewsArticleOnLayoutSection {
    companion object {
        /**
         * The name must match the schema type "NewsArticleOnLayoutSection" exactly, case included.
         */
        val type = ObjectType("NewsArticleOnLayoutSection")
    }
}
