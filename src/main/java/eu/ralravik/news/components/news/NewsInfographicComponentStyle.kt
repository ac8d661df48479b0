/*
 * Padding of 16 dp, its two sides summed as the plain Int 32 (2 × 16), and a skeleton height ratio
 * of about two thirds.
 */
package eu.ralravik.news.components.news

import androidx.compose.ui.unit.dp

/** Source form of NewsInfographicComponentStyle.java. */
internal object NewsInfographicComponentStyle {
    val horizontalPadding = 16.dp
    /**
     * Not derived from horizontalPadding, so changing that padding needs this Int changed to
     * match.
     */
    const val horizontalPaddingsCombinedInt = 32
    const val skeletonHeightRatio = 0.6666667f
}
