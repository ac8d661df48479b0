/*
 * Names the GraphQL object type Event in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class Event {
    companion object {
        val type = ObjectType("Event")
    }
}
