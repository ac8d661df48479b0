/*
 * Builds the list adapter and its item list for a fall-of-wickets widget from a
 * FallOfWicketsViewState. createAdapter registers one renderer per view type: tab menu, compose
 * row and delimiter, plus the fake-item and empty-message components. createDataList emits
 * AdapterItems tagged with those same view types, so the companion constants must match on both
 * sides. A tab click goes from the Tabs component into FallOfWicketsActions.onTabSelected. When
 * the state yields no items, the prebuilt empty-list message list is returned instead.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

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
import eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets.FallOfWicketsViewState

class FallOfWicketsAdapterFactory(
    private val actions: FallOfWicketsActions,
    private val analytics: Analytics,
    private val builderFactory: () -> Adapter.Builder = {
        Adapter.Builder()
    }
) : AdapterFactory<FallOfWicketsViewState> {
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        builder.addComponent(
            VIEW_TYPE_TAB_MENU,
            Tabs({ actions.onTabSelected(it) }, analytics, AnalyticsEvent.Type.SCN_TAB_DETAIL_FOW)
        )
        builder.addComposeComponent(
            VIEW_TYPE_ROW
        ) { item: FallOfWicketsViewState.Row ->
            { FallOfWicketsRow(item) }
        }
        builder.addComponent(
            VIEW_TYPE_DELIMITER,
            VerticalDelimiter()
        )
        builder.addFakeItemComponent()
        builder.addEmptyListMessageItemComponent()
        // The builder's result is cast to the ListAdapter type that the AdapterFactory contract
        // returns.
        @Suppress("UNCHECKED_CAST")
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    override fun createDataList(viewState: FallOfWicketsViewState): List<AdapterItem<*>> {
        val dataList = mutableListOf<AdapterItem<*>>()

        // A single tab offers no choice, so the menu is added only for two or more tabs.
        if (viewState.tabs.size > 1) {
            dataList.add(AdapterItem(VIEW_TYPE_TAB_MENU, TabsModel.create(viewState.tabs, viewState.actualTab)))
        }
        // For rows [a, b, c] the list becomes a, delimiter, b, delimiter, c.
        viewState.rows.forEach {
            // delimiter before every row except the first one
            if (viewState.rows.first() != it) {
                dataList.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
            }
            dataList.add(AdapterItem(VIEW_TYPE_ROW, it))
        }

        return if (dataList.isEmpty()) EmptyListMessage.emptyListMessageItemAsList else dataList
    }

    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_ROW = 2
        const val VIEW_TYPE_DELIMITER = 10
    }
}
