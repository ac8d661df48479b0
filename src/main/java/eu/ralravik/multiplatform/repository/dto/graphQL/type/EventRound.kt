/*
 * Names the GraphQL object type EventRound in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventRound {
    companion object {
        val type = ObjectType("EventRound")
    }
}
