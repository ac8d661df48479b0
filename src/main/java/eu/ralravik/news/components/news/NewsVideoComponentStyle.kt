/*
 * Video card constants: 0 dp elevation, a 72 dp icon, duration text at 17 sp in weight 700
 * (Compose's bold), and an aspect ratio of 1.7777778f, the float nearest 16 / 9.
 */
package eu.ralravik.news.components.news

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Source form of NewsVideoComponentStyle.java. */
internal object NewsVideoComponentStyle {
    val cardElevation = 0.dp
    val verticalGap = 16.dp
    val iconSize = 72.dp
    val videoDurationFontWeight = FontWeight(700)
    val videoDurationTextSize = 17.sp
    val videoDurationRightPadding = 16.dp
    val videoDurationBottomPadding = 11.dp
    const val videoAspectRatio = 1.7777778f
}
