/*
 * Names the GraphQL object type NewsLayoutSection in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayoutSection {
    companion object {
        val type = ObjectType("NewsLayoutSection")
    }
}
