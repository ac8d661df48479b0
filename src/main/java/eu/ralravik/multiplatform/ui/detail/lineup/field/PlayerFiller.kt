/*
 * Fills one player's marker on the field: visibility, name, jersey number and its colour, and
 * jersey image. It then hands the incidents to IncidentsFiller and the click behaviour to the
 * given click filler. Empty placeholder slots are hidden, and the rest of the filling is skipped
 * for them.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.field

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.lineup.Player
import eu.ralravik.multiplatform.repository.model.lineup.PlayerType
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.lineup.IncidentsFiller
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerFiller<T>(
    private val playerJerseyResolver: PlayerJerseyResolver,
    private val incidentFiller: IncidentsFiller<T>,
    private val playerOnClickFiller: ViewFiller<in PlayerOnClickFiller.Player, in View>
) : KoinComponent {

    private val resources by inject<Resources>()

    fun fill(holder: PlayerHolder<T>, model: Player) {
        // INVISIBLE keeps the slot's space in the layout while GONE removes the name. The early
        // return leaves the number, jersey, incidents and click state as they were.
        if (model.type === PlayerType.EMPTY_PLACEHOLDER) {
            holder.root.setVisibility(Visibility.INVISIBLE)
            holder.playerName.setVisibility(Visibility.GONE)
            return
        } else {
            holder.root.setVisibility(Visibility.VISIBLE)
            holder.playerName.setVisibility(Visibility.VISIBLE)
        }

        // When shortName is null, the text already in the view stays.
        model.shortName?.let { name -> // set only shortName
            holder.playerName.setText(name)
        }

        holder.playerNumber.setText(model.number)
        holder.playerNumber.setTextColorRes(
            if (model.team === TeamSide.HOME && model.type !== PlayerType.GOALKEEPER) resources.color.homeFieldPlayerJerseyNumber else resources.color.otherPlayerJerseyNumber
        )
        holder.jerseyImage.setImageRes(
            playerJerseyResolver.getJerseyFor(model.team, model.type)
        )
        incidentFiller.fill(model.incidents, holder.incidents)

        playerOnClickFiller.fill(
            PlayerOnClickFiller.Player.forId(model.id),
            holder.root
        )
    }
}
