package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.ui.unit.dp

internal object CompactStyle {
    /**
     * Vertical padding is twice the horizontal padding, 16 against 8.
     */
    val paddingContainerVertical = 16.dp

    val paddingContainerHorizontal = 8.dp

    /**
     * Half the StackedStyle player image offset, 12 against 24.
     */
    val offsetPlayerImage = 12.dp
}
