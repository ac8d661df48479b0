/*
 * Names the GraphQL object type NewsLayout in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayout {
    companion object {
        val type = ObjectType("NewsLayout")
    }
}
