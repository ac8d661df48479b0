/*
 * Names the GraphQL object type EventParticipant in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventParticipant {
    companion object {
        val type = ObjectType("EventParticipant")
    }
}
