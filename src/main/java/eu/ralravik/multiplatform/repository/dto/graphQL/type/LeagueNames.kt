/*
 * Names the GraphQL object type LeagueNames in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class LeagueNames {
    companion object {
        val type = ObjectType("LeagueNames")
    }
}
