/*
 * Builds the list adapter and row data for a short match history summary. createAdapter registers
 * three row kinds: the header, a Compose score row and the fake item component. createDataList
 * turns a MatchHistoryViewState into rows that use the same view type numbers. It gives either
 * exactly two rows or none.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryRow
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState

class EventSummaryMatchHistoryAdapterFactory(
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<MatchHistoryViewState> {
    companion object {
        /**
         * These ids tie the rows registered in createAdapter to the AdapterItem rows from
         * createDataList. Both places must use the same value.
         */
        const val VIEW_TYPE_HEADER = 1
        const val SCORE_ROW = 2
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        builder.addComponent(VIEW_TYPE_HEADER, EventSummaryHeaderAdapterItem())
        builder.add(
            viewType = SCORE_ROW,
            filler = ComposeRecyclerViewFiller<MatchHistoryViewState.MatchHistoryRow> { item ->
                {
                    MatchHistoryRow(row = item)
                }
            },
            viewHolderFactory = { ComposeViewHolder(ComposeView(it.context)) },
            diffCallback = DiffUtilSameItem()
        )
        builder.addFakeItemComponent()
        return builder.build()
    }

    override fun createDataList(viewState: MatchHistoryViewState): List<AdapterItem<*>> {
        // The elvis return leaves createDataList itself, not just this expression. So if there are
        // no groups, or the first title is null, the result is an empty list.
        val initData = listOf(
            AdapterItem(
                viewType = VIEW_TYPE_HEADER,
                model = EventSummaryHeaderModel(
                    label = viewState.groups.firstOrNull()?.title ?: return emptyList()
                )
            ),
        )
        // Only the first row of the first group is shown. For example, three groups of five rows
        // give two items: the header and one score row. A first group with a title but no rows
        // returns empty, so no header is shown alone.
        return initData + listOf(
            AdapterItem(
                viewType = SCORE_ROW,
                model = viewState.groups.firstOrNull()?.rows?.firstOrNull() ?: return emptyList()
            )
        )
    }
}
