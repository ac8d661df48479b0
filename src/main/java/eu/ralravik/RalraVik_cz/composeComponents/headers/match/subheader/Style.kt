package eu.ralravik.RalraVik_cz.composeComponents.headers.match.subheader

import androidx.compose.ui.unit.dp

/**
 * Every value is computed once at class load, so each getter returns the same value on every call.
 */
internal object Style {
    val rowHeight = 44.dp

    val containerPadding = 16.dp

    /**
     * Width 18 to height 12 is a 3:2 ratio. Change both together to keep the flag's shape.
     */
    val countryFlagWidth = 18.dp

    val countryFlagHeight = 12.dp

    val spacerCountryFlagCountryName = 12.dp

    val spacerCountryNameCompetition = 4.dp

    val arrowImageSize = 16.dp
}
