/*
 * Names the GraphQL object type NewsMenuItem in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsMenuItem {
    companion object {
        val type = ObjectType("NewsMenuItem")
    }
}
