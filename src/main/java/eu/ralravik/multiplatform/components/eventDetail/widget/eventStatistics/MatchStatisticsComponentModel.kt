/*
 * Pairs a statistic title with one value set for home and one for away.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchStatisticsComponentModel(
    val title: String,
    val home: StatisticsOneSideDataModel,
    val away: StatisticsOneSideDataModel
) : EmptyConfigUIComponentModel {
    /**
     * Per-side values: value and extraValue may be null, while percentage and isBiggerValue are
     * always required.
     */
    data class StatisticsOneSideDataModel(
        val value: String?,
        val extraValue: String?,
        val percentage: Float,
        val isBiggerValue: Boolean
    )
}
