/*
 * Module-internal constants for the article detail's skeleton: one image aspect ratio, plus dp
 * paddings, heights and widths for its small text bars.
 */
package eu.ralravik.news.articledetail

import androidx.compose.ui.unit.dp

/** Source form of NewsArticleDetailSkeletonStyle.java. */
internal object NewsArticleDetailSkeletonStyle {
    const val imageAspectRatio = 1.5f
    val textsTopPadding = 8.dp
    val smallTextsTopPadding = 24.dp
    val smallTextsInBetweenPadding = 20.dp
    val smallTextHeight = 12.dp
    val firstSmallTextWidth = 80.dp
    val secondSmallTextWidth = 40.dp
}
