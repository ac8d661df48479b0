/*
 * Trending article sizes: a 206 dp item with 16 dp end padding, a 137 dp image and 8 dp text
 * padding. Skeleton lines are 16 dp high, with width fractions 0.8 and 0.5.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.ui.unit.dp

/** Source form of NewsArticleTrendingComponentStyle.java. */
internal object NewsArticleTrendingComponentStyle {
    val textPadding = 8.dp
    val imageHeight = 137.dp
    val cardElevation = 0.dp
    val itemWidth = 206.dp
    val itemPaddingEnd = 16.dp
    val skeletonTextHeight = 16.dp
    const val skeletonFirstLineFraction = 0.8f
    const val skeletonLastLineFraction = 0.5f
}
