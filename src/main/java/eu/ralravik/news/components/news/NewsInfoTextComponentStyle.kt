/*
 * Fixed dp sizes: a 16 dp bottom margin, an 8 dp image spacer and a 4 dp texts spacer.
 */
package eu.ralravik.news.components.news

import androidx.compose.ui.unit.dp

/** Source form of NewsInfoTextComponentStyle.java. */
internal object NewsInfoTextComponentStyle {
    val componentBottomMargin = 16.dp
    val imageSpacerHeight = 8.dp
    val textsSpacerHeight = 4.dp
}
