/*
 * Declares the GraphQL custom scalar PageNum, mapped to the Kotlin type Any.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.CustomScalarType

class PageNum {
    companion object {
        val type = CustomScalarType("PageNum", "kotlin.Any")
    }
}
