package eu.ralravik.RalraVik_cz.composeComponents.headers.detail

import androidx.compose.ui.unit.dp

internal object Style {
    /**
     * Same value as spacerNameSecondaryInformation but kept separate, so either can change without
     * the other.
     */
    val playerNamePadding = 4.dp

    val spacerNameSecondaryInformation = 4.dp

    val spacerNameJersey = 12.dp

    val spacerJerseys = 4.dp

    /**
     * All sizes here are computed once at class load and read only through the getters below.
     */
    val jerseySize = 20.dp

    val arrowImageSize = 16.dp

    val arrowImagePadding = 6.dp
}
