package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.ui.unit.dp

internal object MatchInformationRowRightContentComponentStyle {
    /**
     * Built from 20 once at class load; getFlagWidth returns the stored float on every call.
     */
    val flagWidth = 20.dp
}
