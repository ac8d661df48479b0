/*
 * Names the GraphQL object type NewsArticleMetadata in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsArticleMetadata {
    companion object {
        val type = ObjectType("NewsArticleMetadata")
    }
}
