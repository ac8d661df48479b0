/*
 * Fixed dp sizes for rows, a balls-and-overs column and a country flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

import androidx.compose.ui.unit.dp

internal object Style {
    val rowHeight = 44.dp

    val ballsAndOversWidth = 24.dp

    val countryFlagWidth = 18.dp

    val countryFlagHeight = 12.dp
}
