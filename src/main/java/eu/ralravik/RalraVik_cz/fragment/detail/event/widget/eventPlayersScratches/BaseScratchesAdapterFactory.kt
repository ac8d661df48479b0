/*
 * Builds a recycler adapter and the item list for a two-column home/away player table, with rows
 * keyed by three integer view types. createAdapter registers one component per view type, and
 * addItemsToList emits items tagged with those same constants, so the two must stay in step.
 * addItemsToList appends a section header, a divider, one paired row per position and a closing
 * divider to a list the caller supplies. createDataList here always returns an empty list, so
 * content comes only from callers that use addItemsToList.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.repository.model.scratch.Player
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import eu.ralravik.multiplatform.ui.detail.scratch.PlayerRowModel
import kotlin.math.max

class BaseScratchesAdapterFactory(
    private val sport: Sport,
    private val playerClick: (playerId: String) -> Unit,
    private val header: AdapterComponent<*, *>,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
    private val headerComponentModelFactory: (String) -> Any
) : ViewStateAdapterFactory<ScratchModel, Unit> {

    fun addItemsToList(
        resultList: MutableList<AdapterItem<Any>>,
        homePlayers: List<Player>,
        awayPlayers: List<Player>,
        headerText: String
    ) {
        // Players are paired by index, so the longer side sets the row count: 3 home and 1 away
        // players give 3 rows, and rows 2 and 3 get a null away player through getOrNull.
        val maxItemsCount = max(homePlayers.size, awayPlayers.size)

        // When both sides are empty nothing is appended, not even the header or dividers, so the
        // section disappears.
        if (maxItemsCount == 0) return

        resultList.add(AdapterItem(SECTION_HEADER_ROW, headerComponentModelFactory(headerText)))
        resultList.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))
        for (index in 0 until maxItemsCount) {
            resultList.add(
                AdapterItem(
                    SCRATCH_PLAYER_ROW,
                    PlayerRowModel(
                        homePlayers.getOrNull(index),
                        awayPlayers.getOrNull(index)
                    )
                )
            )
        }
        resultList.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))
    }

    override fun createAdapter() = builderFactory().apply {
        // Each view type added here must match a constant used in addItemsToList, or those items
        // would have no component to render them.
        addComponent(SCRATCH_PLAYER_ROW, ScratchPlayerRowComponent(sport, playerClick))
        addComponent(SECTION_HEADER_ROW, header)
        addComponent(DIVIDER, VerticalDelimiter())
        this.addFakeItemComponent()
    }.build()

    override fun createDataList(viewState: ViewState<ScratchModel, Unit>): List<AdapterItem<*>> = listOf()

    companion object {
        internal const val SCRATCH_PLAYER_ROW = 3
        internal const val SECTION_HEADER_ROW = 1
        internal const val DIVIDER = 2
    }
}
