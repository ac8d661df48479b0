package eu.ralravik.RalraVik_cz.composeComponents.headers.participantInfo

import androidx.compose.ui.unit.dp

internal object HeadersParticipantInfoComponentModelStyle {
    /**
     * paddingWidth is twice paddingHeight, 16 against 8. Change them together to keep that ratio.
     */
    val paddingWidth = 16.dp

    val paddingHeight = 8.dp

    val titleOffset = 12.dp
}
