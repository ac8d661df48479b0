/*
 * Builds the list adapter and its rows for the scratches section of an event summary, handing
 * rendering to a shared base scratches factory. By default that base factory is built from the
 * sport, a player-click callback routed to the actions object, and a summary header whose title
 * string becomes the header model label. createDataList splits each team's players into sure and
 * unsure groups, then asks the base factory to append a titled section for each, sure first.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.scratches

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.BaseScratchesAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel

class EventSummaryScratchesAdapterFactory(
    sport: Sport,
    eventSummaryScratchesActions: EventSummaryScratchesActions,
    private val translate: Translate,
    private val baseScratchesAdapterFactory: BaseScratchesAdapterFactory =
        BaseScratchesAdapterFactory(
            sport = sport,
            playerClick = eventSummaryScratchesActions::onPlayerClick,
            header = EventSummaryHeaderAdapterItem(),
            headerComponentModelFactory = { title: String -> EventSummaryHeaderModel(label = title) }
        )
) : ViewStateAdapterFactory<ScratchModel, Unit> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> =
        baseScratchesAdapterFactory.createAdapter()

    override fun createDataList(viewState: ViewState<ScratchModel, Unit>): List<AdapterItem<*>> {
        // Any response other than Response.Data gives an empty list, so the section shows no rows
        // at all.
        return if (viewState.response is Response.Data) {
            val data = viewState.response.requireData()

            val homeList = data.getPlayers(TeamSide.HOME)
            val awayList = data.getPlayers(TeamSide.AWAY)

            // filter and filterNot split each side into two disjoint lists that together keep
            // every player in its original order.
            val homeListUnsure = homeList.filter { it.isUnsure }
            val homeListSure = homeList.filterNot { it.isUnsure }

            val awayListUnsure = awayList.filter { it.isUnsure }
            val awayListSure = awayList.filterNot { it.isUnsure }

            val adapterList = ArrayList<AdapterItem<*>>()
            // Sure absences are appended before unsure ones, so this call order sets the on-screen
            // order of the two titled sections.
            baseScratchesAdapterFactory.addItemsToList(
                adapterList,
                homeListSure,
                awayListSure,
                translate.get(R.string.PHP_TRANS_MISSING_PLAYERS_SURE))
            // Both sections write into the same adapterList, which is why it is created once and
            // passed to each call.
            baseScratchesAdapterFactory.addItemsToList(
                adapterList,
                homeListUnsure,
                awayListUnsure,
                translate.get(R.string.PHP_TRANS_MISSING_PLAYERS_UNSURE))

            adapterList
        } else {
            emptyList()
        }
    }
}
