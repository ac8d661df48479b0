/*
 * Exposes an Apollo ObjectType descriptor, held in the companion, that names the GraphQL type
 * TopNewsArticle.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class TopNewsArticle {
    companion object {
        val type: ObjectType = ObjectType(
            name = "TopNewsArticle"
        )
    }
}
