/*
 * Names the GraphQL object type NewsLayoutSectionType in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayoutSectionType {
    companion object {
        val type = ObjectType("NewsLayoutSectionType")
    }
}
