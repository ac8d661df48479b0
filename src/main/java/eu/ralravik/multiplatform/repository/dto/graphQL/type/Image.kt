/*
 * Names the GraphQL object type Image in one shared ObjectType constant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.ObjectType


class Image {
    companion object {
        val type = ObjectType("Image")
    }
}
