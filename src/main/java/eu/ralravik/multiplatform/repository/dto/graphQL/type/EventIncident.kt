/*
 * Names the GraphQL object type EventIncident in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventIncident {
    companion object {
        val type = ObjectType("EventIncident")
    }
}
