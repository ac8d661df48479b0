/*
 * Names the GraphQL object type NewsArticle in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsArticle {
    companion object {
        val type = ObjectType("NewsArticle")
    }
}
