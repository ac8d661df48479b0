/*
 * Holds one news row's display fields, with the publishing line already formatted as text.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventNewsItemRow(
    val id: String,
    val title: String,
    val link: String,
    val publishingInfo: String,
    val imageVariants: MultiResolutionImage,
)
