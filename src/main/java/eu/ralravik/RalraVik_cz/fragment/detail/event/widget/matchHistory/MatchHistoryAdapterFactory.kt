/*
 * Builds the recycler adapter and its item list for the match history widget. createAdapter
 * registers one component per view type constant, plus the fake-item and empty-message components.
 * createDataList flattens a MatchHistoryViewState into items tagged with those same constants, so
 * both methods must agree on the view type ids. Tab clicks are routed to MatchHistoryActions.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.DetailHeader
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.EmptyListMessage
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.addEmptyListMessageItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState

class MatchHistoryAdapterFactory(
    private val analytics: Analytics,
    private val actions: MatchHistoryActions,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : AdapterFactory<MatchHistoryViewState> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // Each call takes a fresh builder from builderFactory, so separate adapters share no
        // builder state.
        val builder = builderFactory()

        builder.addComponent(DIVIDER, VerticalDelimiter())
        builder.addComponent(
            TABS_ROW,
            Tabs({ actions.onTabSelected(it) }, analytics, AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY)
        )
        builder.addComposeComponent<String>(VIEW_TYPE_HEADER) { item ->
            { DetailHeader(item) }
        }
        builder.addComposeComponent<MatchHistoryViewState.MatchHistoryRow>(SCORE_ROW) { matchHistoryRow ->
            { MatchHistoryRow(matchHistoryRow) }
        }

        builder.addFakeItemComponent()
        builder.addEmptyListMessageItemComponent()
        // The built adapter is cast to the ListAdapter type that the AdapterFactory interface
        // requires.
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    override fun createDataList(viewState: MatchHistoryViewState): List<AdapterItem<*>> {
        val list = mutableListOf<AdapterItem<*>>()
        // A tab row appears only with two or more tabs, so a single tab or no tabs adds no tab
        // item.
        if (viewState.tabs.size > 1) {
            list.add(AdapterItem(TABS_ROW, TabsModel.create(viewState.tabs, viewState.actualTab)))
        }
        viewState.groups.forEach { group ->
            val title = group.title
            // Groups without a title get no header or divider, so their rows follow the previous
            // group directly. For example, a titled group of 3 rows adds a header, a divider and 3
            // score items, 5 items in all.
            if (title != null) {
                list.add(AdapterItem(VIEW_TYPE_HEADER, title))
                list.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))
            }
            group.rows.forEach { score ->
                list.add(AdapterItem(SCORE_ROW, score))
            }
        }
        // When no tabs, titles or rows produced an item, the list is replaced by the single
        // empty-message item whose component createAdapter registers.
        return if (list.isEmpty()) EmptyListMessage.emptyListMessageItemAsList else list
    }

    // View type ids shared by createAdapter and createDataList; each id must stay distinct, or
    // items would bind to the wrong component.
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val SCORE_ROW = 2
        const val TABS_ROW = 3
        const val DIVIDER = 4
    }
}
