/*
 * Names the GraphQL object type NewsTag in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsTag {
    companion object {
        val type = ObjectType("NewsTag")
    }
}
