/*
 * Supplies the recycler-view component for rows of scratched players. It pairs a filler that
 * writes a PlayerRowModel into a PlayerRowHolder with a view-holder factory that inflates the row
 * binding and converts it into that holder. It also adds a diff callback for list updates. The
 * default filler chain nests PlayerOnClickFiller inside PlayerRowFiller inside ViewFillerMP, and
 * the whole chain is built once, at construction, from the sport and the click callback.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailScratchPlayerRowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.view.BindingToPlayerRowHolderConvertor
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.scratch.DiffUtilScratchPlayerRow
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerMP
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompatMP
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.detail.scratch.PlayerRowFiller
import eu.ralravik.multiplatform.ui.detail.scratch.PlayerRowHolder
import eu.ralravik.multiplatform.ui.detail.scratch.PlayerRowModel

/**
 * The factory parameter receives the sport's isPlayerPageEnabled value and onPlayerClick, so
 * passing another factory changes how rows are filled while leaving holder creation and diffing as
 * they are.
 */
class ScratchPlayerRowComponent(
    sport: Sport,
    onPlayerClick: (id: String) -> Unit,
    viewFillerMPFactory: (Boolean, (String) -> Unit) -> ViewFillerMP<PlayerRowModel, PlayerRowHolder> = { playerPageEnabled, onClick ->
        ViewFillerMP(
                PlayerRowFiller(
                        PlayerOnClickFiller(
                                enabled = playerPageEnabled,
                                onPlayerClick = onClick,
                                clickRippleEffect = R.drawable.bg_list_selector
                        )
                )
        )
    }
) : AdapterComponent<PlayerRowModel, ViewHolderCompat<PlayerRowHolder>> {
    // Rows have no whole-row click; clicks reach onPlayerClick through the filler as a player id
    // string instead.
    override val onClickListener: ((PlayerRowModel) -> Unit)? = null
    // Built once during construction, so isPlayerPageEnabled is read a single time and a later
    // change on the sport is not seen by this component.
    override val filler: RecyclerViewFiller<PlayerRowModel, ViewHolderCompat<PlayerRowHolder>> =
        viewFillerMPFactory(sport.isPlayerPageEnabled, onPlayerClick)

    // Inflation yields the row binding, and the constructor reference wraps that binding in
    // BindingToPlayerRowHolderConvertor, which then produces the PlayerRowHolder.
    override val viewHolderFactory =
        ViewHolderFactoryBindCompatMP(
            FragmentEventDetailScratchPlayerRowBinding::inflate,
            createBindingToViewHolderConvertor = ::BindingToPlayerRowHolderConvertor
        )
    override val diffCallback = DiffUtilScratchPlayerRow()
}
