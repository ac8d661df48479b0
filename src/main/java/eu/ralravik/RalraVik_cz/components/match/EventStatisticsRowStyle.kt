package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.ui.unit.dp

internal object EventStatisticsRowStyle {
    /**
     * This is not a compile-time constant, so unlike the float literals below it is read at run
     * time through the getter.
     */
    val progressBarHeight = 8.dp

    val statisticsProgressIndicatorWeight = 1f

    val statisticsProgressIndicatorRotation = 180f
}
