/*
 * Mentions sizes: 9 dp vertical and 8 dp horizontal content padding, an 8 dp background radius, 16
 * dp and 8 dp spacing, and a 28 × 64 dp gradient spacer.
 */
package eu.ralravik.news.components.news

import androidx.compose.ui.unit.dp

/** Source form of NewsMentionsComponentStyle.java. */
internal object NewsMentionsComponentStyle {
    val contentVerticalPadding = 9.dp
    val contentHorizontalPadding = 8.dp
    val contentBackgroundRadius = 8.dp
    val verticalPadding = 16.dp
    val itemsPadding = 8.dp
    val spacerSize = 16.dp
    val gradientSpacerWidth = 28.dp
    val gradientSpacerHeight = 64.dp
}
