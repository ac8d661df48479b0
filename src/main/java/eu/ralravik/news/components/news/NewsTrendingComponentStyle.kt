/*
 * Trending sizes: a 16 dp spacer and top padding, 12 dp bottom padding and a fixed 229 dp row
 * height.
 */
package eu.ralravik.news.components.news

import androidx.compose.ui.unit.dp

/** Source form of NewsTrendingComponentStyle.java. */
internal object NewsTrendingComponentStyle {
    val spacerSize = 16.dp
    val paddingTop = 16.dp
    val paddingBottom = 12.dp
    val rowHeight = 229.dp
}
