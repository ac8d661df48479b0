/*
 * Declares the GraphQL custom scalar ProjectId, whose Kotlin class is given only as kotlin.Any, so
 * no narrower type is fixed here.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.CustomScalarType

class ProjectId {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "ProjectId",
            className = "kotlin.Any"
        )
    }
}
