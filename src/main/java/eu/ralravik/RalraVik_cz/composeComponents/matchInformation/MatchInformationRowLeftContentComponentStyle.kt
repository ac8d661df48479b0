package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.ui.unit.dp

internal object MatchInformationRowLeftContentComponentStyle {
    /**
     * Built from 16 once at class load; getImageSize returns the stored float on every call.
     */
    val imageSize = 16.dp
}
