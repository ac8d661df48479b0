/*
 * Names the GraphQL object type EventIncidentsPerStage in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class EventIncidentsPerStage {
    companion object {
        val type = ObjectType("EventIncidentsPerStage")
    }
}
