/*
 * Holds the statistics widget's immutable view state: tab titles with the selected tab index, plus
 * labelled groups of rows comparing home and away values.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics

import eu.ralravik.multiplatform.feed.statistics.StatisticsDataType

data class EventStatisticsViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val groups: List<Group>
) {
    data class Group(
        val label: String?,
        val rows: List<Row>
    )

    /**
     * Values and extras are nullable, but both percentages are non-null Floats, so each row
     * carries proportions even without a value.
     */
    data class Row(
        val statisticType: StatisticsDataType,
        val incidentName: String,
        val homeValue: String?,
        val homeValueExtra: String?,
        val awayValue: String?,
        val awayValueExtra: String?,
        val percentageHome: Float,
        val percentageAway: Float,
        val biggerValue: BiggerValue

    )

    enum class BiggerValue {
        HOME, AWAY, NONE
    }
}
