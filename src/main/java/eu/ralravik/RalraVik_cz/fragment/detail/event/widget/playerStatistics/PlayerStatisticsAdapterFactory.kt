/*
 * Turns a player-statistics view state into RecyclerView content. createAdapter registers one
 * renderer per view type, and createDataList flattens the state into AdapterItems tagged with
 * those same companion ids, so any id emitted by the list must also be registered in the adapter.
 * Each player row is followed by a delimiter item, and an empty result falls back to the shared
 * empty-list message item.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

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
import eu.ralravik.multiplatform.providers.event.detail.widget.playerStats.PlayerStatisticsViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.playerStats.PlayerStatisticsViewState.Row

/**
 * A caller can replace builderFactory to supply its own builder; each createAdapter call invokes
 * it once, so every adapter gets a fresh builder.
 */
internal class PlayerStatisticsAdapterFactory(
    private val actions: PlayerStatisticsActions,
    private val analytics: Analytics,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : AdapterFactory<PlayerStatisticsViewState> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder: Adapter.Builder = builderFactory()
        // Tab selections go to actions.onTabSelected, and tab analytics are tagged with the detail
        // statistics tab type.
        builder.addComponent(
            VIEW_TYPE_TAB_MENU,
            Tabs(
                onTabSelect = actions::onTabSelected,
                analytics = analytics,
                analyticsType = AnalyticsEvent.Type.SCN_TAB_DETAIL_STATS,
            )
        )
        builder.addComposeComponent<Row.Header>(
            VIEW_TYPE_HEADER,
            fillLambda = { item ->
                {
                    HeaderWithColumns(viewState = item)
                }
            },
        )
        builder.addComposeComponent<Row.Player.Default>(
            VIEW_TYPE_PLAYER_SINGLE_ROW,
            fillLambda = { item ->
                {
                    PlayerStatisticsRow(viewState = item)
                }
            },
        )
        // All three player variants render through PlayerStatisticsRow but are registered under
        // separate ids, so the data list must tag each variant with its matching id.
        builder.addComposeComponent<Row.Player.PlayerWithCountry>(
            VIEW_TYPE_PLAYER_SINGLE_ROW_WITH_COUNTRY,
            fillLambda = { item ->
                {
                    PlayerStatisticsRow(viewState = item)
                }
            },
        )
        builder.addComposeComponent<Row.Player.PlayerWithSecondRow>(
            VIEW_TYPE_PLAYER_DOUBLE_ROW,
            fillLambda = { item ->
                {
                    PlayerStatisticsRow(viewState = item)
                }
            },
        )
        builder.addComponent(VIEW_TYPE_DELIMITER, VerticalDelimiter())
        builder.addFakeItemComponent()
        // Needed because createDataList can return the empty-list message item instead of rows.
        builder.addEmptyListMessageItemComponent()
        // The built adapter is cast unchecked to the item type this interface requires.
        @Suppress("UNCHECKED_CAST")
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    override fun createDataList(viewState: PlayerStatisticsViewState): List<AdapterItem<*>> {
        val list = mutableListOf<AdapterItem<*>>()

        // The tab menu appears only with two or more tabs; one tab or none gives no tab item.
        if (viewState.tabs.size > 1) {
            list.add(AdapterItem(VIEW_TYPE_TAB_MENU, TabsModel.create(viewState.tabs, viewState.actualTab)))
        }

        // The when has no else branch, so a new Row subtype stops compilation until it is mapped
        // here.
        viewState.rows.forEach { row ->
            val adapterItem: AdapterItem<*> = when (row) {
                is Row.Header -> AdapterItem(VIEW_TYPE_HEADER, row)
                is Row.Player.Default -> AdapterItem(VIEW_TYPE_PLAYER_SINGLE_ROW, row)
                is Row.Player.PlayerWithCountry -> AdapterItem(VIEW_TYPE_PLAYER_SINGLE_ROW_WITH_COUNTRY, row)
                is Row.Player.PlayerWithSecondRow -> AdapterItem(VIEW_TYPE_PLAYER_DOUBLE_ROW, row)
            }
            list.add(adapterItem)
            // Every player row is followed by a delimiter
            when (adapterItem.viewType) {
                // Headers get no delimiter. For example, rows [Header, Default, PlayerWithCountry]
                // become header, row, delimiter, row, delimiter.
                VIEW_TYPE_PLAYER_SINGLE_ROW, VIEW_TYPE_PLAYER_SINGLE_ROW_WITH_COUNTRY, VIEW_TYPE_PLAYER_DOUBLE_ROW ->
                    list.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
            }

        }

        // The list is empty only when there are no rows and at most one tab.
        return list.ifEmpty {
            EmptyListMessage.emptyListMessageItemAsList
        }
    }

    // View type ids shared by both methods; each must be distinct, or items would bind to the
    // wrong renderer.
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_PLAYER_SINGLE_ROW_WITH_COUNTRY = 3
        const val VIEW_TYPE_PLAYER_SINGLE_ROW = 4
        const val VIEW_TYPE_PLAYER_DOUBLE_ROW = 5

        const val VIEW_TYPE_DELIMITER = 10
    }
}
