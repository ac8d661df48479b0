/*
 * Dp sizes for the tab row, its indicator, the edge padding and the fading edges.
 */
package eu.ralravik.core.ui.compose.components

import androidx.compose.ui.unit.dp

internal object TabLayoutStyle {
    val height = 44.dp
    val indicatorHeight = 4.dp
    val edgePadding = 16.dp
    val indicatorRadius = 2.dp
    val tabFadingEdgeLength = 48.dp
}
