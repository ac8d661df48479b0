package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.ui.unit.dp

internal object StackedStyle {
    val paddingContainer = 16.dp

    /**
     * Twice the CompactStyle player image offset, 24 against 12. Keep both in mind when changing
     * either.
     */
    val offsetPlayerImage = 24.dp

    val containerImageSizeSingle = 64.dp

    val spacerImageBody = 12.dp
}
