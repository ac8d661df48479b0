/*
 * A highlight's data: title, subtitle and poster may be null, while url and both flags may not.
 */
package eu.ralravik.multiplatform.feed.highlights.data

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

interface BaseHighlight {
    val title: String?
    val subTitle: String?
    val posters: MultiResolutionImage?
    val url: String
    val isOfficial: Boolean
    val isTop: Boolean
}
