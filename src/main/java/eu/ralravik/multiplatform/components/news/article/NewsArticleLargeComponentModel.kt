/*
 * Carries the data for one large news article entry: its id, title, an image at several
 * resolutions and metadata that may be absent.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Unlike the medium variant, configuration is non-null and has no default, so every instance must
 * be given one.
 */
data class NewsArticleLargeComponentModel(
    val id: String,
    val title: String,
    val image: MultiResolutionImage,
    val metadata: NewsMetadataComponentModel?,
    override val configuration: NewsArticleConfiguration,
) : UIComponentModel<NewsArticleConfiguration>
