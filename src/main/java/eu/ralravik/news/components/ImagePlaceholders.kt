/*
 * Two placeholder resolvers that ignore the placeholder kind passed in and always return one fixed
 * drawable.
 */
package eu.ralravik.news.components

import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.news.R

/**
 * Every placeholder resolves to the news item video background.
 */
val defaultPlaceholderResolver = object : PlaceholderResolver {
    override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int {
        return R.drawable.news_item_video_background
    }
}

/**
 * Used for the article detail media, which always gets its own placeholder.
 */
val articleDetailPlaceholderResolver = object : PlaceholderResolver {
    override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int {
        return R.drawable.article_detail_media_placeholder
    }
}
