/*
 * Names the GraphQL object type NewsLayoutSectionVariant in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class NewsLayoutSectionVariant {
    companion object {
        val type = ObjectType("NewsLayoutSectionVariant")
    }
}
