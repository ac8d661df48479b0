/*
 * Produces the missing-players section of an event detail. It reads the view state, splits the
 * scratch data into home and away players, and passes them to a BaseScratchesAdapterFactory. That
 * factory is set up with a detail header, Header models for the title and the lineup player-click
 * action. Both the list and the adapter come from that same factory instance, so the view types in
 * the items match the registered components.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsActions
import eu.ralravik.RalraVik_cz.recyclerView.component.DetailHeader
import eu.ralravik.RalraVik_cz.recyclerView.component.Header
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel

class PlayersScratchesAdapterFactory(
    sport: Sport,
    eventLineupsActions: EventLineupsActions,
    private val translate: Translate,
    private val baseScratchesAdapterFactory: BaseScratchesAdapterFactory = BaseScratchesAdapterFactory(
        sport,
        eventLineupsActions::onPlayerClick,
        DetailHeader(),
        headerComponentModelFactory = { title: String -> Header(title) },
    ),
) : ViewStateAdapterFactory<ScratchModel, Unit> {

    override fun createDataList(viewState: ViewState<ScratchModel, Unit>): List<AdapterItem<*>> {
        val response = viewState.response

        // Responses that are not Response.Data give an empty list, so nothing is shown until data
        // arrives.
        if (response !is Response.Data) return listOf()

        val scratches = response.requireData()

        val homePlayers = scratches.getPlayers(TeamSide.HOME)
        val awayPlayers = scratches.getPlayers(TeamSide.AWAY)

        val items = mutableListOf<AdapterItem<Any>>()
        // The translated title becomes the section header. If both teams have no players, items
        // stays empty.
        baseScratchesAdapterFactory.addItemsToList(
            items,
            homePlayers,
            awayPlayers,
            translate.get(R.string.PHP_TRANS_MISSING_PLAYERS)
        )
        return items
    }

    // Delegating to the same base factory keeps the adapter's components in line with the view
    // types that createDataList emits.
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = baseScratchesAdapterFactory.createAdapter()
}
