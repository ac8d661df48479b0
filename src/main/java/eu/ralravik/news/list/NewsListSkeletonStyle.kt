/*
 * Skeleton title sizes: 120 × 12 dp with 22 dp vertical padding.
 */
package eu.ralravik.news.list

import androidx.compose.ui.unit.dp

/** Source form of NewsListSkeletonStyle.java. */
internal object NewsListSkeletonStyle {
    val titleWidth = 120.dp
    val titleHeight = 12.dp
    val titleVerticalPadding = 22.dp
}
