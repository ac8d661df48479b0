/*
 * Builds the RecyclerView adapter and the item list for a tab bar over generic tab values.
 * createAdapter registers a Tabs component, and a tap on a tab is sent to the shared state manager
 * as SetActualTab. createDataList produces the items that adapter displays: one TabsModel item
 * when there are at least two tabs, and the list is passed through whenEmptyAddFakeEmptyItem
 * either way.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.whenEmptyAddFakeEmptyItem
import eu.ralravik.RalraVik_cz.recyclerView.component.TabModel
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.ui.detail.tabLayout.TabProvider

class TabsWidgetAdapterFactory<TYPE>(
    private val analytics: Analytics,
    private val analyticsEventType: AnalyticsEvent.Type,
    private val tabProvider: TabProvider<TYPE>,
    private val tabsViewModel: WidgetViewModel<List<TYPE>, TabsStateManager.State, TabsStateManager>,
    private val adapterBuilderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) {

    // Keys each tab by tabProvider.resolveId in a LinkedHashMap, so the menu keeps the order of
    // the given list. If two tabs resolve to the same id, the later tab's model replaces the
    // earlier one but keeps the earlier position.
    private fun createMenu(tabs: List<TYPE>, active: TYPE): AdapterItem<TabsModel> {
        return AdapterItem(
            TabsWidgetPresenter.VIEW_TYPE_TABS_VIEW_TYPE,
            TabsModel(
                tabs.map { tabId ->
                    Pair(tabProvider.resolveId(tabId), TabModel(tabId.toString(), tabProvider.resolveName(tabId)))
                }.toMap(LinkedHashMap()),
                tabProvider.resolveId(active)
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return adapterBuilderFactory()
                .apply {
                    // The view type registered here is the same constant that createMenu puts on
                    // its item, so menu items are bound by this Tabs component.
                    addComponent(
                            TabsWidgetPresenter.VIEW_TYPE_TABS_VIEW_TYPE,
                            Tabs(
                                { actualTab -> tabsViewModel.stateManager.changeState(TabsStateManager.ViewEvent.SetActualTab(actualTab)) },
                                analytics,
                                analyticsEventType
                            )
                    )
                    addFakeItemComponent()
                }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    // For example, tabs [A, B] with selected B give one menu item with B's id active. A single
    // tab, or none, leaves the list empty before whenEmptyAddFakeEmptyItem runs.
    fun createDataList(tabs: List<TYPE>, selected: TYPE): List<AdapterItem<*>> {
        val dataList = mutableListOf<AdapterItem<*>>()
        // the tabs menu is shown only when there is more than one tab
        if (tabs.size > 1) {
            dataList.add(createMenu(tabs, selected))
        }
        return dataList.whenEmptyAddFakeEmptyItem()
    }
}
