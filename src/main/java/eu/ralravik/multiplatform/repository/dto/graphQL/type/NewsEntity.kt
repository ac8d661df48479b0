/*
 * Names the GraphQL object type NewsEntity in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsEntity {
    companion object {
        val type = ObjectType("NewsEntity")
    }
}
