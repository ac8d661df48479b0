/*
 * Turns a loaded lineup into a flat list of recycler items and builds an adapter that can draw
 * them. createDataList keeps only the groups that pass the chosen FilterType and hands each one to
 * addGroupData, which appends a header, a divider, one row per player pair and a closing divider.
 * createAdapter registers one component for each view type constant in the companion object, so
 * every item type emitted here must have a matching registration there.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.rows

import android.content.res.Resources
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsStateManager
import eu.ralravik.RalraVik_cz.recyclerView.component.DetailHeader
import eu.ralravik.RalraVik_cz.recyclerView.component.Header
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.lineup.Group
import eu.ralravik.multiplatform.repository.model.lineup.GroupType
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowModel
import kotlin.math.max

class LineupsPlayersRowsAdapterFactory(
    private val filterType: FilterType,
    private val actions: EventLineupsActions,
    private val config: Config,
    private val sport: Sport,
    private val resources: Resources,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : ViewStateAdapterFactory<LineupModel, EventLineupsStateManager.LineupFieldState> {

    // Rows pair the home and away players by their index in the group, so the Nth home player
    // always shares a row with the Nth away player.
    private fun addGroupData(list: MutableList<AdapterItem<*>>, group: Group) {
        list.add(AdapterItem(SECTION_HEADER_ROW, Header(group.name)))
        list.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))

        val homeTeamPlayers = group.getPlayers(TeamSide.HOME)
        val awayTeamPlayers = group.getPlayers(TeamSide.AWAY)

        val playerCount = max(homeTeamPlayers.count(), awayTeamPlayers.count()) //find highest player count, so missing players are filled with null
        // For example, with 11 home and 9 away players this adds 11 rows, and the last two hold a
        // null away player.
        for (i in 0 until playerCount) {
            val homePlayer = homeTeamPlayers.getOrNull(i)
            val awayPlayer = awayTeamPlayers.getOrNull(i)
            list.add(AdapterItem(PLAYER_ROW, PlayerRowModel(homePlayer, awayPlayer)))
        }
        list.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))
    }

    override fun createAdapter(): Adapter {
        val builder = builderFactory()
        builder.addComponent(PLAYER_ROW, PlayerRowComponent(actions, config, sport, resources))
        builder.addComponent(SECTION_HEADER_ROW, DetailHeader())
        builder.addComponent(DIVIDER, VerticalDelimiter())
        builder.addFakeItemComponent()
        return builder.build()
    }

    override fun createDataList(
        viewState: ViewState<LineupModel, EventLineupsStateManager.LineupFieldState>
    ): List<AdapterItem<*>> {
        val lineups = viewState.response.requireData()
        val list = mutableListOf<AdapterItem<*>>()

        // Groups keep the model's order, and a group with no players on either side still adds its
        // header and both dividers.
        lineups.groups
            .filter(filterType.filter)
            .forEach {
                addGroupData(list, it)
            }

        return list
    }

    // The two filters are opposites, so one list built with ONLY_COACHES and one built with
    // WITHOUT_COACHES together show every group exactly once.
    enum class FilterType(val filter: (Group) -> kotlin.Boolean) {
        ONLY_COACHES(
            { it.type == GroupType.COACHES }
        ),
        WITHOUT_COACHES(
            { it.type != GroupType.COACHES }
        );
    }

    // View type ids that link items to components; each must be distinct and match a registration
    // in createAdapter.
    companion object {
        const val PLAYER_ROW = 1
        const val SECTION_HEADER_ROW = 2
        const val DIVIDER = 3
    }
}
