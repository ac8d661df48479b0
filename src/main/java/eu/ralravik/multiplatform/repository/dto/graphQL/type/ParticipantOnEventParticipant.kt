/*
 * Names the GraphQL object type ParticipantOnEventParticipant in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class ParticipantOnEventParticipant {
    companion object {
        val type = ObjectType("ParticipantOnEventParticipant")
    }
}
