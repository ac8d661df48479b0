/*
 * Data classes for a participant: its id and names, a list of images, each with a fallback kind,
 * and an optional country known only by its id.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType

data class Participant(
    val id: String,
    val name: String,
    val threeCharName: String,
    val images: List<Image>,
    val country: Country?
) {
    data class Image(
        val path: String?,
        val variantType: Int,
        val fallback: ImageFallbackType
    )
    data class Country(val id: Int)
}
