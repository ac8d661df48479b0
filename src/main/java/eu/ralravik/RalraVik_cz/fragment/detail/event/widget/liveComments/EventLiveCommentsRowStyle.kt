/*
 * Fixed dp sizes and one ratio for live comment rows, visible only within the module.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.ui.unit.dp

internal object EventLiveCommentsRowStyle {
    val commentHighlightImageWidth = 400.dp

    val commentHighlightImageMinWidth = 100.dp

    val roundedIndicatorShapeSize = 12.dp

    val indicatorHeight = 32.dp

    val indicatorStroke = 1.dp

    val indicatorPadding = 6.dp

    /**
     * Width over height, about 1.78.
     */
    val imageAspectRatio = 16f / 9f
}
