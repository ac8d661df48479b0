/*
 * Related article link holding an id, title, target url and an image at several resolutions.
 */
package eu.ralravik.multiplatform.repository.model.news

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class NewsRelatedArticleModel(val id: String, val title: String, val url: String, val image: MultiResolutionImage)
