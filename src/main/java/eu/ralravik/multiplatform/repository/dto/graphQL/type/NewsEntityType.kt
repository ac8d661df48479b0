/*
 * Names the GraphQL object type NewsEntityType in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsEntityType {
    companion object {
        val type = ObjectType("NewsEntityType")
    }
}
