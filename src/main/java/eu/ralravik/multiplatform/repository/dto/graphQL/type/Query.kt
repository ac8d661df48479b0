package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

/**
 * Descriptor for the root query type; name must match the schema.
 */
class Query {
    companion object {
        val type: ObjectType = ObjectType(
            name = "Query"
        )
    }
}
