/*
 * Builds the RecyclerView adapter and its item list for the draw standings. createAdapter
 * registers two tab-row variants, a draw-pair row and a fake item component under the companion's
 * view type constants. createDataList turns a view state into one tabs row for every round title,
 * followed by one row per event pair of the selected round. Tab taps go to
 * DrawActions.onRoundTabSelected. createDataList writes the shown round index back into
 * actions.currentRoundTab, so later next and previous clicks carry it.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.databinding.FragmentStandingDrawRoundItemPairBinding
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchDialog
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.recyclerView.component.SecondTabs
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.repository.model.standings.DrawModel

class DrawAdapterFactory(
    private val analytics: Analytics,
    private val actions: DrawActions,
    private val hasTopScorers: Boolean,
    private val drawMatchDialog: DrawMatchDialog,
    private val sport: Sport,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<DrawModel, DrawStateManager.State> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return builderFactory().apply {
            // Both tab components are registered, but createDataList emits only one of the two
            // types, depending on hasTopScorers.
            addComponent(
                VIEW_TYPE_TAB_MENU, Tabs(
                    actions::onRoundTabSelected,
                    analytics,
                    AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS
                )
            )
            addComponent(
                VIEW_TYPE_SECOND_TAB_MENU,
                SecondTabs(actions::onRoundTabSelected, analytics, AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS)
            )
            // Every draw row is filled by DrawEventPairFiller, which shares the same actions,
            // dialog and sport.
            add(
                VIEW_TYPE_DRAW,
                DrawEventPairFiller(actions, drawMatchDialog, sport),
                ViewHolderFactoryBindCompat(FragmentStandingDrawRoundItemPairBinding::inflate),
                DiffUtilSameItem()
            )
            addFakeItemComponent()
        }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    override fun createDataList(viewState: ViewState<DrawModel, DrawStateManager.State>): List<AdapterItem<*>> {
        val data = viewState.response.requireData()

        val list = mutableListOf<AdapterItem<*>>()
        val index = viewState.state.roundTab
        // An out-of-range round index returns an empty list before anything else runs. For
        // example, this happens with -1, or with 3 when there are only 3 rounds. In that case no
        // tabs are shown and currentRoundTab is left unchanged.
        data.rounds.getOrNull(index) ?: return emptyList()
        // This is assigned only after the index is confirmed to exist, so DrawActions never
        // receives an index that data.rounds lacks.
        actions.currentRoundTab = index
        val type = if (hasTopScorers) VIEW_TYPE_SECOND_TAB_MENU else VIEW_TYPE_TAB_MENU
        list.add(
            AdapterItem(
                type,
                TabsModel.create(data.rounds.map { it.title }, index)
            )
        )

        // The getOrNull check above guarantees that this index exists.
        val round = data.rounds[index]

        // Event pairs of the child round follow those of the round itself.
        val eventsList = round.childRound?.let { round.eventPairs + it.eventPairs }
            ?: round.eventPairs

        // Every row gets the same currentEvents from the state. For example, a round with 4 pairs
        // plus a child round with 2 pairs gives 1 tab item and 6 draw items, 7 in total.
        for (pair in eventsList) {
            list.add(
                AdapterItem(
                    VIEW_TYPE_DRAW,
                    DrawEventPairFiller.DrawEventPairModel(pair, viewState.state.currentEvents)
                )
            )
        }

        return list
    }

    companion object {
        /**
         * These constants are shared keys between the registrations in createAdapter and the items
         * in createDataList. Any type used in the list must have a matching registered component.
         */
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_SECOND_TAB_MENU = 2
        const val VIEW_TYPE_DRAW = 3
    }
}
