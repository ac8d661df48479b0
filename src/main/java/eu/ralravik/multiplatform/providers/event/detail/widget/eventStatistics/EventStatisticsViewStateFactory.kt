/*
 * Turns a loaded EventStatistics model and the current tab state into an EventStatisticsViewState.
 * Tab titles become the tab list, and only the selected tab's groups and rows are mapped. For each
 * row, the raw home and away numbers become shares of their total, and those shares pick which
 * side is bigger. Each display string is split into a value and an optional suffix.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.getActualTab

class EventStatisticsViewStateFactory : ViewStateFactory<EventStatistics, TabsStateManager.State, EventStatisticsViewState> {

    override fun create(model: EventStatistics, state: TabsStateManager.State): EventStatisticsViewState {
        val tabIds = model.tabs.map { it.title }
        val actualTab = model.tabs.getActualTab(state.actualTab)

        // With no tabs there is no tab to index, so groups stay empty. The tab titles and the
        // result of getActualTab are still passed on unchanged.
        val groups = if (model.tabs.isNotEmpty()) {
            model.tabs[actualTab].children.map { group ->
                EventStatisticsViewState.Group(
                    group.label,
                    group.rows.map { row ->
                        val (home, away) = calculatePercentages(row.valueRawHome, row.valueRawAway)
                        val (homeValue, homeSuffix) = row.valueHome.splitStatistic()
                        val (awayValue, awaySuffix) = row.valueAway.splitStatistic()

                        EventStatisticsViewState.Row(
                            row.statisticsDataType,
                            row.incidentName,
                            homeValue,
                            homeSuffix,
                            awayValue,
                            awaySuffix,
                            home,
                            away,
                            getBiggerValue(home, away)
                        )
                    }
                )
            }
        } else {
            emptyList()
        }

        return EventStatisticsViewState(
            tabIds,
            actualTab,
            groups
        )
    }

    /**
     * Compares the two shares from calculatePercentages, so NaN never reaches it. A lower home
     * share gives AWAY, a higher one gives HOME, and equal shares, such as 0.5 and 0.5 or 0 and 0,
     * give NONE.
     */
    private fun getBiggerValue(home: Float, away: Float) =
        when (home.compareTo(away)) {
            -1 -> EventStatisticsViewState.BiggerValue.AWAY
            1 -> EventStatisticsViewState.BiggerValue.HOME
            else -> EventStatisticsViewState.BiggerValue.NONE
        }

    /**
     * Gives each side's share of the combined total. For example, 3 and 1 give 0.75 and 0.25. When
     * both are 0, 0/0 is NaN, and so is 1 - NaN, so getValue turns both shares into 0.
     */
    private fun calculatePercentages(home: Int, away: Int): Pair<Float, Float> {
        val homePercentage = home.toFloat() / (home + away)
        return getValue(homePercentage) to getValue(1 - homePercentage)
    }

    private fun getValue(value: Float) = if (value.isNaN()) 0f else value

    /**
     * Splits a value such as "55% (11/20)" into "55%" and "(11/20)", with its spaces removed.
     * Strings that end in "%" or contain none, such as "45%" or "12", stay whole with a null
     * suffix. When there are several "%" signs, only the first two pieces are kept.
     */
    private fun String.splitStatistic(): Pair<String?, String?> {
        return when {
            isEmpty() -> null to null
            contains(PERCENTAGE) && last().toString() != PERCENTAGE -> {
                val split = split(splitRegex)
                split[0] to split[1].replace(" ", "")
            }
            else -> this to null
        }
    }

    companion object {
        private const val PERCENTAGE = "%"
        /**
         * A zero-width lookbehind, so the split happens just after each "%" and the sign stays on
         * the value.
         */
        private val splitRegex = "(?<=$PERCENTAGE)".toRegex()
    }
}
