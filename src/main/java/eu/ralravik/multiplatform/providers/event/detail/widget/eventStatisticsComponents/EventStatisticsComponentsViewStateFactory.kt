/*
 * Turns an EventStatistics model and the saved tab state into the flat, ordered component list for
 * the statistics widget. create resolves the selected tab and adds a secondary tab bar with a
 * divider. For each group of that tab it adds an optional header with a divider, then one
 * statistics row per data row. Row shares come from the raw integer values. The displayed strings
 * are only split into a main value and an extra part.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager.State
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.getActualTab

class EventStatisticsComponentsViewStateFactory :
    ViewStateFactory<EventStatistics, State, EventStatisticsComponentsViewState> {

    override fun create(model: EventStatistics, state: State): EventStatisticsComponentsViewState {
        // The resolved index goes into the view state even when there are no tabs, so the early
        // return below still reports it.
        val actualTab = model.tabs.getActualTab(state.actualTab)
        // Returning here, before model.tabs[actualTab], keeps an empty tab list from being
        // indexed.
        if (model.tabs.isEmpty()) {
            return EventStatisticsComponentsViewState(actualTab, emptyList())
        }
        val components = mutableListOf<UIComponentModel<*>>()
        val tabsItems = createTabs(model, actualTab)
        // createTabs drops tabs with empty titles, so the bar and its divider appear only when at
        // least one titled tab remains.
        if (tabsItems.isNotEmpty()) {
            components.add(
                TabsSecondaryComponentModel(items = tabsItems)
            )
            components.add(
                DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY,
                    padding = DividerHorizontalPadding.PADDING_NONE
                )
            )
        }

        // Indexed with the value resolved by getActualTab, not the raw state value.
        val tabContent: TabModel<EventStatistics.Group> = model.tabs[actualTab]
        tabContent.children.forEach { group ->
            group.label?.let {
                components.add(
                    HeadersListMainComponentModel(it, null, null)
                )
                components.add(
                    DividersSeparatorComponentModel(
                        type = DividerType.PRIMARY,
                        padding = DividerHorizontalPadding.PADDING_NONE
                    )
                )
            }
            if (group.rows.isNotEmpty()) {
                group.rows.forEach { row ->
                    components.add(createMatchStatisticsContent(row))
                }
            }

        }
        return EventStatisticsComponentsViewState(actualTab, components)
    }

    /**
     * The active flag is set from the index in model.tabs before empty titles are filtered out, so
     * it still matches actualTab when earlier tabs are dropped.
     */
    private fun createTabs(data: EventStatistics, selectedPosition: Int): List<TabsSecondaryItemComponentModel> {
        return data.tabs.mapIndexed { index, tab ->
            val isCurrent = index == selectedPosition
            val title = tab.title.uppercase()
            if (isCurrent) {
                TabsSecondaryItemComponentModel(title, active = true)
            } else {
                TabsSecondaryItemComponentModel(title)
            }
        }.filter { it.title.isNotEmpty() }
    }

    private fun createMatchStatisticsContent(row: EventStatistics.Group.Row): MatchStatisticsComponentModel {
        val valuePercentages = calculatePercentages(row.valueRawHome, row.valueRawAway)
        val valuePercentageHome = valuePercentages.first
        val valuePercentageAway = valuePercentages.second

        val home = splitStatistic(row.valueHome)
        val away = splitStatistic(row.valueAway)

        return MatchStatisticsComponentModel(
            title = row.incidentName,
            home = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                value = home.first,
                extraValue = home.second,
                percentage = valuePercentageHome,
                isBiggerValue = checkIsBiggerValue(
                    valuePercentageHome,
                    valuePercentageAway
                )
            ),
            away = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                value = away.first,
                extraValue = away.second,
                percentage = valuePercentageAway,
                isBiggerValue = checkIsBiggerValue(
                    valuePercentageAway,
                    valuePercentageHome
                )
            )
        )
    }

    /**
     * Examples: "12" and "45%" stay whole, "45% (9/20)" becomes "45%" and "(9/20)" with spaces
     * removed, and an empty string gives two nulls. If more percent signs follow, only the first
     * two parts are kept.
     */
    private fun splitStatistic(statistic: String): Pair<String?, String?> {
        return when {
            statistic.isEmpty() -> Pair(null, null)
            !statistic.contains(PERCENTAGE) -> Pair(statistic, null)
            statistic.last().toString() == PERCENTAGE -> Pair(statistic, null)
            else -> {
                val split = statistic.split(splitRegex)
                Pair(split[0], split[1].replace(" ", ""))
            }
        }
    }

    /**
     * The comparison is strict, so equal shares such as 0.5 and 0.5 mark neither side as bigger.
     */
    private fun checkIsBiggerValue(value: Float, otherValue: Float) = value > otherValue

    /**
     * The second argument is the away value, not a total. Example: 3 and 1 give 3/4, so 0.75 home
     * and 0.25 away.
     */
    private fun calculatePercentages(it: Int, total: Int): Pair<Float, Float> {
        val percentage1 = it / (it + total).toFloat()
        val result1 = getValue(percentage1)
        val result2 = getValue(1 - percentage1)
        return Pair(result1, result2)
    }

    /**
     * When both values are zero, 0/0 is NaN and 1 minus NaN is NaN too, so both sides fall back to
     * 0.
     */
    private fun getValue(it: Float) = if (it.isNaN()) 0F else it

    companion object {
        private const val PERCENTAGE = "%"
        /**
         * The zero-width lookbehind splits right after each percent sign, so the sign stays with
         * the first part.
         */
        private val splitRegex = """(?<=%)""".toRegex()
    }
}
