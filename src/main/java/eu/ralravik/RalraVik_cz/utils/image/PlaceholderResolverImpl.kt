/*
 * Maps each image placeholder kind to a drawable resource for the shared PlaceholderResolver
 * interface. It is a stateless object, so one instance serves every caller.
 */
package eu.ralravik.RalraVik_cz.utils.image

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.multiplatform.repository.model.image.Image

object PlaceholderResolverImpl : PlaceholderResolver {
    override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int {
        // Any kind not listed falls through to 0, which Android never uses as a resource ID, so
        // callers get no drawable.
        return when (placeholder) {
            Image.ImagePlaceholder.TEAM -> R.drawable.content_team_empty
            Image.ImagePlaceholder.MEN -> R.drawable.content_player_empty_man
            Image.ImagePlaceholder.WOMEN -> R.drawable.content_player_empty_woman
            Image.ImagePlaceholder.LIVE_COMMENTS -> R.drawable.live_comments_image_placeholder
            Image.ImagePlaceholder.NEWS -> R.drawable.news_item_video_background
            Image.ImagePlaceholder.REPORT -> R.drawable.media_placeholder_16_9
            else -> 0
        }
    }
}
