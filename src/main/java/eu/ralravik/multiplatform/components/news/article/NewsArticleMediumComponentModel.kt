/*
 * Carries the same article fields as the large entry, but its configuration may be left out.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * The type argument is nullable, so configuration defaults to null when callers omit it.
 */
data class NewsArticleMediumComponentModel(
    val id: String,
    val title: String,
    val image: MultiResolutionImage,
    val metadata: NewsMetadataComponentModel?,
    override val configuration: NewsArticleConfiguration? = null,
) : UIComponentModel<NewsArticleConfiguration?>
