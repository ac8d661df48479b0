/*
 * Sets up the adapter component that draws one lineup row, with a home player and an away player
 * side by side. Binding goes through PlayerRowFiller, which combines an incidents filler, a
 * spacing taken from the incident icon size and a player click filler. New holders are made by
 * inflating the row binding and converting it into a PlayerRowHolder. Both fillers are constructor
 * parameters with defaults built from the config, sport and actions, so they can be swapped
 * without changing the rest.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.rows

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLineupPlayerRowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.rows.view.BindingToPlayerRowHolderConvertor
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.lineup.DiffUtilLineupsPlayerRow
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerMP
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompatMP
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.ui.detail.lineup.IncidentsFiller
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowFiller
import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowHolder
import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowModel

class PlayerRowComponent(
    actions: EventLineupsActions,
    config: Config,
    sport: Sport,
    resources: Resources,
    playerOnClickFillerFactory: (resIdBackground: Int) -> PlayerOnClickFiller = { id ->
        PlayerOnClickFiller(
            enabled = sport.isPlayerPageEnabled,
            onPlayerClick = actions::onPlayerClick,
            clickRippleEffect = id
        )
    },
    incidentsFiller: IncidentsFiller<String> = IncidentsFiller(
        config.incidentIconResolver,
        config.fieldFeatures.incidentsGroupLimit
    ),
) : AdapterComponent<PlayerRowModel, ViewHolderCompat<PlayerRowHolder<String>>> {

    override val filler: RecyclerViewFiller<PlayerRowModel, ViewHolderCompat<PlayerRowHolder<String>>> = ViewFillerMP(
        PlayerRowFiller(
            incidentsFiller = incidentsFiller,
            spaceBetweenPlayers = resources.getDimensionPixelOffset(R.dimen.lineup_incident_icon_size),
            playerOnClickFiller = playerOnClickFillerFactory(R.drawable.bg_list_selector)
        )
    )

    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<PlayerRowHolder<String>> = ViewHolderFactoryBindCompatMP(
        bindFunction = FragmentEventDetailTabLineupPlayerRowBinding::inflate,
        createBindingToViewHolderConvertor = ::BindingToPlayerRowHolderConvertor
    )

    override val diffCallback: DiffUtil.ItemCallback<PlayerRowModel> = DiffUtilLineupsPlayerRow()

    // No click handler for the whole row; clicks are handled per player through the click filler.
    override val onClickListener: ((PlayerRowModel) -> Unit)? = null
}
