/*
 * Skeleton text constants: 20 dp high, and a width fraction of 0.33333334f, the float nearest one
 * third.
 */
package eu.ralravik.news.components.headers.list.news

import androidx.compose.ui.unit.dp

/** Source form of HeadersListNewsDefaultComponentStyle.java. */
internal object HeadersListNewsDefaultComponentStyle {
    val skeletonTextHeight = 20.dp
    const val skeletonTextWidthFraction = 0.33333334f
}
