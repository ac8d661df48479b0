package eu.ralravik.multiplatform.repository.dto.graphQL.type

import apollo.variables.ObjectType

class Image {
    companion object {
        /**
         * The name must match the schema type "Image" exactly, case included.
         */
        val type = ObjectType("Image")
    }
}
