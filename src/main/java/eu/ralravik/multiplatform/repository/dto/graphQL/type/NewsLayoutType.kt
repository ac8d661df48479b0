/*
 * Names the GraphQL object type NewsLayoutType in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayoutType {
    companion object {
        val type = ObjectType("NewsLayoutType")
    }
}
