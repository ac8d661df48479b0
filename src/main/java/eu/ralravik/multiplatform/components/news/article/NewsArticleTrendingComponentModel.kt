/*
 * Holds a trending article's id, title and image, with no metadata, under the empty-configuration
 * model interface.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class NewsArticleTrendingComponentModel(
    val articleId: String,
    val title: String,
    val image: MultiResolutionImage,
) : EmptyConfigUIComponentModel
