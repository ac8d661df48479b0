/*
 * Names the GraphQL object type Participant in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class Participant {
    companion object {
        val type = ObjectType("Participant")
    }
}
