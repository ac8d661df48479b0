/*
 * Names the GraphQL object type NewsImage in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsImage {
    companion object {
        val type = ObjectType("NewsImage")
    }
}
