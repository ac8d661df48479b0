package eu.ralravik.core.ui.components.footers

import androidx.compose.ui.unit.dp

internal object FootersLegendComponentStyle {
    val HORIZONTAL_PADDING = 16.dp
    val PARENT_TOP_PADDING = 4.dp

    // padding8 feeds both TOP_PADDING and ICON_TEXT_PADDING, so editing it moves both.
    private val padding8 = 8.dp
    val TOP_PADDING = padding8
    val ICON_TEXT_PADDING = padding8
}
