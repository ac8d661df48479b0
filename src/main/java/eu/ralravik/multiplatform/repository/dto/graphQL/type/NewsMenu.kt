/*
 * Names the GraphQL object type NewsMenu in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsMenu {
    companion object {
        val type = ObjectType("NewsMenu")
    }
}
