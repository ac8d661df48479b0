package eu.ralravik.news.common

import androidx.compose.ui.unit.dp

/** Source form of TextContentSkeletonStyle.java. */
internal object TextContentSkeletonStyle {
    val textHeight = 16.dp
    const val textFraction1 = 0.9f
    const val textFraction2 = 0.6f
}
