/*
 * Names the GraphQL object type EventSettings in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventSettings {
    companion object {
        val type = ObjectType("EventSettings")
    }
}
