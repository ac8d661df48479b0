/*
 * Immutable header of a news article; editedAt is null when no edit time is given.
 */
package eu.ralravik.multiplatform.repository.model.news

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class ArticleHeaderModel(
    val id: String,
    val title: String,
    val published: Long,
    val editedAt: Long?,
    val image: MultiResolutionImage,
)
