/*
 * Immutable holder of an article id, title and MultiResolutionImage, with no behaviour.
 */
package eu.ralravik.multiplatform.repository.model.news

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class TrendingArticleHeaderModel(
    val id: String,
    val title: String,
    val image: MultiResolutionImage
)
