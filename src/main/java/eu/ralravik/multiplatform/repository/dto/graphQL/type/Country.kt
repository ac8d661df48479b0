/*
 * Names the GraphQL object type Country in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class Country {
    companion object {
        val type = ObjectType("Country")
    }
}
