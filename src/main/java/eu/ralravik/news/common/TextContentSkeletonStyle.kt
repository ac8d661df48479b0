/*
 * Module-internal skeleton text sizes: a 16 dp line height and two line-width fractions.
 */
package eu.ralravik.news.common

import androidx.compose.ui.unit.dp

/** Source form of TextContentSkeletonStyle.java. */
internal object TextContentSkeletonStyle {
    val textHeight = 16.dp
    const val secondLineFraction = 0.9f
    const val lastLineFraction = 0.6f
}
