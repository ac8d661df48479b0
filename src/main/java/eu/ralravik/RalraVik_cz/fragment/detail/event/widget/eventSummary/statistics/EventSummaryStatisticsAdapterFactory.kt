/*
 * Builds the compact statistics block of an event summary: an adapter that can render its item
 * kinds, and a data list that fills them from the statistics view state. createAdapter registers a
 * header, a Compose row that maps each Row to a MatchStatisticsComponentModel through
 * toComponentModel, a vertical spacer and a fake item component, each keyed by a view type that
 * createDataList must reuse. createDataList shows only the first group, and from it only darts
 * 180s and darts averages rows, framed by a translated title header and spacers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.statistics

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.components.match.MatchStatisticsComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalMargin
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.feed.statistics.StatisticsDataType
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics.EventStatisticsViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics.EventStatisticsViewState.BiggerValue
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics.EventStatisticsViewState.Row

class EventSummaryStatisticsAdapterFactory(
    private val translate: Translate,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<EventStatisticsViewState> {

    companion object {
        /**
         * These view types link each AdapterItem made in createDataList to the component
         * registered for it in createAdapter, so the three must stay distinct.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ROW = 2
        const val VIEW_TYPE_SPACING = 3
        /**
         * EXTRA_MARGIN is the margin handed to VerticalMargin for every spacing item.
         */
        const val EXTRA_MARGIN = 4
    }

    // Only darts 180s and darts averages rows pass; every other statistic type is left out of the
    // summary.
    private fun showInCompactMode(row: Row) =
        row.statisticType == StatisticsDataType.DARTS_180S ||
            row.statisticType == StatisticsDataType.DARTS_AVERAGES

    // Copies each side's value, extra value and percentage, and marks a side as bigger only when
    // biggerValue names it, so any other BiggerValue marks neither side.
    internal fun toComponentModel(row: Row) = MatchStatisticsComponentModel(
        title = row.incidentName,
        home = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
            value = row.homeValue,
            extraValue = row.homeValueExtra,
            percentage = row.percentageHome,
            isBiggerValue = row.biggerValue == BiggerValue.HOME
        ),
        away = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
            value = row.awayValue,
            extraValue = row.awayValueExtra,
            percentage = row.percentageAway,
            isBiggerValue = row.biggerValue == BiggerValue.AWAY
        ),
    )

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // A fresh builder per call comes from the injectable factory, so callers can supply their
        // own Builder.
        val builder = builderFactory()
        builder.addComponent(
            viewType = VIEW_TYPE_HEADER,
            adapterComponent = EventSummaryHeaderAdapterItem()
        )
        // The fill lambda returns a composable that renders the given row through
        // toComponentModel.
        builder.addComposeComponent(
            viewType = VIEW_TYPE_ROW,
            fillLambda = { item: Row -> { MatchStatisticsComponent(toComponentModel(item)) } }
        )
        builder.addComponent(
            viewType = VIEW_TYPE_SPACING,
            adapterComponent = VerticalMargin(margin = EXTRA_MARGIN)
        )
        builder.addFakeItemComponent()
        return builder.build()
    }

    override fun createDataList(viewState: EventStatisticsViewState): List<AdapterItem<*>> {
        // With no tabs the block is empty, even if groups are present.
        if (viewState.tabs.isEmpty()) {
            return emptyList()
        }

        val result = ArrayList<AdapterItem<*>>()

        // Only the first group is used; with no groups the result stays empty, without any header.
        viewState.groups.firstOrNull()?.let { group ->
            result.add(
                AdapterItem(
                    viewType = VIEW_TYPE_HEADER,
                    model = EventSummaryHeaderModel(
                        label = translate.get(R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS)
                    )
                )
            )
            result.add(
                AdapterItem(
                    viewType = VIEW_TYPE_SPACING,
                    model = AdapterItem.EMPTY_MODEL
                )
            )

            // If no row passes the compact filter, the header and both spacers still appear with
            // nothing between them.
            group
                .rows
                .filter { showInCompactMode(it) }
                .forEach { row ->
                    result.add(AdapterItem(viewType = VIEW_TYPE_ROW, model = row))
                }

            // The trailing spacer closes the block; for example, one 180s row gives header,
            // spacer, row, spacer, four items in all.
            result.add(AdapterItem(viewType = VIEW_TYPE_SPACING, model = AdapterItem.EMPTY_MODEL))
        }

        return result
    }
}
