/*
 * Module-internal aspect ratio and dp padding for a social embed inside an article.
 */
package eu.ralravik.news.articledetail.embeds

import androidx.compose.ui.unit.dp

/** Source form of SocialEmbedViewStateHandlerStyle.java. */
internal object SocialEmbedViewStateHandlerStyle {
    const val aspectRatio = 1.5f
    val articleDetailPadding = 16.dp
}
