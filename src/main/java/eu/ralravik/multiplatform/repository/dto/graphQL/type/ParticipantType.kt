/*
 * Exposes an Apollo ObjectType descriptor, held in the companion, that names the GraphQL object
 * type ParticipantType.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class ParticipantType {
    companion object {
        val type: ObjectType = ObjectType(
            name = "ParticipantType"
        )
    }
}
