/*
 * Names the GraphQL object type NewsLayoutSectionDirection in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayoutSectionDirection {
    companion object {
        val type = ObjectType("NewsLayoutSectionDirection")
    }
}
