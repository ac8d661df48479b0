/*
 * Declares the GraphQL custom scalar CodedId, mapped to the Kotlin type Any.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.CustomScalarType

class CodedId {
    companion object {
        val type = CustomScalarType("CodedId", "kotlin.Any")
    }
}
