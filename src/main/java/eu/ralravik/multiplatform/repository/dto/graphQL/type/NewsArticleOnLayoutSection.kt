/*
 * Names the GraphQL object type NewsArticleOnLayoutSection in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsArticleOnLayoutSection {
    companion object {
        val type = ObjectType("NewsArticleOnLayoutSection")
    }
}
