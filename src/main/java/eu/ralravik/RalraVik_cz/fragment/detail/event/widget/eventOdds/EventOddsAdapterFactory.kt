/*
 * Builds the odds widget's RecyclerView adapter and turns loaded odds plus the selected tab
 * indices into a flat list of adapter items. createAdapter registers one component per view-type
 * constant, and createDataList tags each item with those same constants, so the two must stay in
 * step. The list runs: main tab menu, an optional second tab menu, then a header followed by its
 * rows for each event, and finally the gambling footer. Tab selections and row clicks are passed
 * to EventOddsActions, which updates the state manager that later supplies the indices read here.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsHeaderLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsRowLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.EmptyListMessage
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.addEmptyListMessageItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view.EventOddsGamblingFooter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view.GambleResponsibleBox
import eu.ralravik.RalraVik_cz.recyclerView.component.SecondTabs
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.RalraVik_cz.view.event.detail.odds.OddsHeaderViewHolderFiller
import eu.ralravik.RalraVik_cz.view.event.detail.odds.OddsRowViewHolderFiller
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.data.odds.OddsFormatter
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl
import eu.ralravik.multiplatform.repository.model.EventOdds

class EventOddsAdapterFactory(
    private val sportId: Int,
    private val actions: EventOddsActions,
    internal val config: Config,
    private val analytics: Analytics,
    private val oddsFormatter: OddsFormatter = OddsFormatterImpl(),
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : ViewStateAdapterFactory<EventOdds, EventOddsStateManager.State> {

    // These view-type ids link the components registered in createAdapter to the items built in
    // createDataList, so each id must be distinct.
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_ODDS_TAB_MENU = 2
        const val VIEW_TYPE_HEADER = 3
        const val VIEW_TYPE_ROW = 4
        const val VIEW_TYPE_GAMBLING_FOOTER = 5
    }

    // The sportId comes from the factory, not from the row, so every row model in this adapter
    // carries the same sport.
    private fun createOddsRowModel(oddsRow: EventOdds.Row) = OddsRowModel(
        sportId,
        oddsRow.bookmakerId,
        oddsRow.bookmakerName,
        oddsRow.firstCell,
        oddsRow.secondCell,
        oddsRow.thirdCell,
        oddsRow.active,
        oddsRow.bonus,
    )

    private fun createOddsHeaderModel(oddsHeader: EventOdds.Header) = OddsHeaderModel(
        oddsHeader.specialLabel,
        oddsHeader.firstCell,
        oddsHeader.secondCell,
        oddsHeader.thirdCell
    )

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return builderFactory().apply {
            addComponent(
                VIEW_TYPE_TAB_MENU,
                Tabs(
                    { actions.onTabSelected(position = it) },
                    analytics,
                    AnalyticsEvent.Type.SCN_TAB_DETAIL_ODDS
                )
            )
            addComponent(
                VIEW_TYPE_ODDS_TAB_MENU,
                SecondTabs(
                    { actions.onSecondTabSelected(position = it) },
                    analytics,
                    AnalyticsEvent.Type.SCN_TAB_DETAIL_ODDS
                )
            )
            add(
                VIEW_TYPE_HEADER,
                ViewFillerCompat(OddsHeaderViewHolderFiller()),
                ViewHolderFactoryBindCompat(FragmentEventDetailTabOddsHeaderLayoutBinding::inflate),
                DiffUtilSameItem(),
            )

            add(
                VIEW_TYPE_ROW,
                ViewFillerCompat(
                    OddsRowViewHolderFiller(
                        analytics,
                        config,
                        oddsFormatter = oddsFormatter
                    )
                ),
                ViewHolderFactoryBindCompat(FragmentEventDetailTabOddsRowLayoutBinding::inflate),
                DiffUtilSameItem(),
                {
                    // The click handler combines the clicked item's bookmakerId with the factory's
                    // sportId and the project id and geo IP from config.
                    actions.onRowClick(
                        sportId = sportId,
                        it.bookmakerId,
                        config.project.id,
                        config.app.geoIp
                    )
                }
            )
            // Picks the footer variant. If at least one configured title is non-empty, a compose
            // box is used. Otherwise the classic EventOddsGamblingFooter is registered under the
            // same view type.
            val hasGambleTitle =
                config.odds.gambleResponsiblyTitles.get().any { it.isNotEmpty() }

            if (hasGambleTitle) {
                addComposeComponent<Any>(
                    viewType = VIEW_TYPE_GAMBLING_FOOTER,
                    fillLambda = {
                        {
                            val gambleBody = config.odds.gambleResponsiblyBody
                            GambleResponsibleBox(
                                config.odds.gambleResponsiblyTitles.get().random(),
                                gambleBody
                            )
                        }
                    }
                )
            } else {
                addComponent(
                    VIEW_TYPE_GAMBLING_FOOTER,
                    EventOddsGamblingFooter(config, true)
                )
            }

            addFakeItemComponent()
            // The empty-message component is registered so the single-item list returned by
            // createDataList's early exit has a renderer.
            addEmptyListMessageItemComponent()
        }.build()
    }

    override fun createDataList(
        viewState: ViewState<EventOdds, EventOddsStateManager.State>
    ): List<AdapterItem<*>> {
        // Reads the loaded data directly, so this method expects viewState to already hold a
        // successful response.
        val eventOdds = viewState.response.requireData()
        val actualTab = viewState.state.actualTab
        val actualSecondTab = viewState.state.actualSecondTab

        // getOrNull returns null for a negative index or one past the end. For example, actualTab
        // 2 with only two tabs returns just the empty-message item and never reaches
        // tabs[actualTab] below.
        if (eventOdds.tabs.getOrNull(actualTab) == null) {
            return EmptyListMessage.emptyListMessageItemAsList
        }

        return mutableListOf<AdapterItem<*>>().apply {
            val tabsModel = TabsModel.create(
                eventOdds.tabs.map { it.title },
                selectedTabIndex = actualTab
            )

            add(AdapterItem(VIEW_TYPE_TAB_MENU, tabsModel))

            // The second tab menu and odds content appear only when the selected tab has children.
            // Otherwise the list is just the tab menu and the footer.
            if (eventOdds.tabs[actualTab].children.isNotEmpty()) {
                val secondTabsModel = TabsModel.create(
                    eventOdds.tabs[actualTab].children.map { it.title },
                    selectedTabIndex = actualSecondTab
                )
                add(AdapterItem(VIEW_TYPE_ODDS_TAB_MENU, secondTabsModel))

                // Each event adds its header and then its rows. For example, two events with 3 and
                // 2 rows give H, R, R, R, H, R, R.
                eventOdds.tabs[actualTab].children[actualSecondTab].children.forEach { event ->
                    add(
                        AdapterItem(
                            VIEW_TYPE_HEADER,
                            createOddsHeaderModel(event.header)
                        )
                    )
                    event.rows.forEach {
                        add(AdapterItem(VIEW_TYPE_ROW, createOddsRowModel(it)))
                    }
                }
            }

            // The footer is always appended last and carries EMPTY_MODEL, because its content
            // comes from config inside the registered component.
            add(AdapterItem(VIEW_TYPE_GAMBLING_FOOTER, AdapterItem.EMPTY_MODEL))

        }
    }


}
