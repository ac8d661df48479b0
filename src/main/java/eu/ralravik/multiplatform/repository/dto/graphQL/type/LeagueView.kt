/*
 * Names the GraphQL object type LeagueView in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class LeagueView {
    companion object {
        val type = ObjectType("LeagueView")
    }
}
