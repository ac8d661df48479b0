/*
 * Module-internal sizing for the big article image: an aspect ratio, no elevation, and a height
 * capped at 300 dp.
 */
package eu.ralravik.news.articleimage

import androidx.compose.ui.unit.dp

/** Source form of BigArticleImageStyle.java. */
internal object BigArticleImageStyle {
    const val imageAspectRatio = 1.5f
    val cardElevation = 0.dp
    val minHeight = 0.dp
    val maxHeight = 300.dp
}
