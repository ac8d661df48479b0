/*
 * Builds the ball-by-ball RecyclerView adapter and the item list it displays. createAdapter
 * registers one component for each view type, plus the fake-item and empty-message components.
 * createDataList tags each item with the same view-type constants, so the two methods must stay in
 * step. Tab clicks go from the Tabs component to the actions object, which forwards them to the
 * view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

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
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.EventBallByBallViewState

class EventBallByBallAdapterFactory(
    private val analytics: Analytics,
    private val actions: EventBallByBallActions,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<EventBallByBallViewState> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return builderFactory()
            .apply {
                // Tabs passes the clicked index to actions.onTabSelected and reports the analytics
                // event type for the ball-by-ball tab.
                addComponent(
                    VIEW_TYPE_TAB_MENU,
                    Tabs(
                        { actions.onTabSelected(it) },
                        analytics,
                        AnalyticsEvent.Type.SCN_TAB_DETAIL_BBB,
                    )
                )
                // Items of VIEW_TYPE_ROW are typed as EventBallByBallViewState.Row. The lambda
                // returns the composable content that displays that row.
                addComposeComponent<EventBallByBallViewState.Row>(VIEW_TYPE_ROW) { item ->
                    { EventBallByBallRow(item) }
                }
                addComponent(
                    VIEW_TYPE_DIVIDER,
                    VerticalDelimiter()
                )
                this.addFakeItemComponent()
                this.addEmptyListMessageItemComponent()
            }.build()
    }

    override fun createDataList(viewState: EventBallByBallViewState): List<AdapterItem<*>> {
        val newDataList: MutableList<AdapterItem<*>> = ArrayList()

        // The tab menu appears only when there are at least two tabs, so a single tab gets no
        // menu.
        if (viewState.tabs.size > 1) {
            newDataList.add(AdapterItem(VIEW_TYPE_TAB_MENU, TabsModel.create(viewState.tabs, viewState.actualTab)))
        }

        // Dividers go between rows, not after the last one. For example, three rows produce row,
        // divider, row, divider, row, which is five items.
        viewState.rows.forEachIndexed { index, row ->
            newDataList.add(AdapterItem(VIEW_TYPE_ROW, row))
            if (index < viewState.rows.size - 1) {
                newDataList.add(AdapterItem(VIEW_TYPE_DIVIDER, AdapterItem.EMPTY_MODEL))
            }
        }

        // The list is empty only when there are no rows and at most one tab. In that case the
        // empty-message list is returned instead.
        return if (newDataList.isEmpty()) EmptyListMessage.emptyListMessageItemAsList else newDataList
    }

    // These IDs must stay distinct and match the ones registered in createAdapter.
    companion object {
        const val VIEW_TYPE_TAB_MENU: Int = 1
        const val VIEW_TYPE_ROW: Int = 2
        const val VIEW_TYPE_DIVIDER: Int = 3
    }
}
