/*
 * Exposes an Apollo ObjectType descriptor, held in the companion, that names the GraphQL type
 * TopNewsArticles.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class TopNewsArticles {
    companion object {
        val type: ObjectType = ObjectType(
            name = "TopNewsArticles"
        )
    }
}
