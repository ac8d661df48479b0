package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.ui.unit.dp

internal object MatchInformationRowComponentStyle {
    /**
     * Built from 0 once at class load; the getter returns that stored value on every call.
     */
    val bottomPadding = 0.dp
}
