/*
 * Names the GraphQL object type EventView in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventView {
    companion object {
        val type = ObjectType("EventView")
    }
}
