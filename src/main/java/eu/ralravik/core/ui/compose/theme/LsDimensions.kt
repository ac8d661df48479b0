/*
 * Spacing scale in dp: 4, 8, 12, 16 and 24. Callers reach it through LsDimensions.spacing, which
 * is the nested object.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.ui.unit.dp

object LsDimensions {
    val spacing = LsDimensionSpacings

    object LsDimensionSpacings {
        val extraLargeSpacing = 24.dp
        val largeSpacing = 16.dp
        val mediumSpacing = 12.dp
        val smallSpacing = 8.dp
        val extraSmallSpacing = 4.dp
    }
}
