package eu.ralravik.RalraVik_cz.components.tabs.secondary

import androidx.compose.ui.unit.dp

object TabsSecondaryComponentStyle {
    /**
     * Computed once at class load, so every getter call returns the same value.
     */
    val fadingEdgeLength = 48.dp
}
