/*
 * Exposes an Apollo ObjectType descriptor, held in the companion, that names the GraphQL object
 * type Query.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query


class Query {
    companion object {
        val type: ObjectType = ObjectType(
            name = "Query"
        )
    }
}
