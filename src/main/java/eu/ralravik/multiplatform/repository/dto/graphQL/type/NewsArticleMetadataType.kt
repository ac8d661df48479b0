/*
 * Names the GraphQL object type NewsArticleMetadataType in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsArticleMetadataType {
    companion object {
        val type = ObjectType("NewsArticleMetadataType")
    }
}
