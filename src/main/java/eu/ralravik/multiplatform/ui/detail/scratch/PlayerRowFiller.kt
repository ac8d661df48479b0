/*
 * Fills one row showing a home and an away player, each side with its own name, flag and
 * absence-reason views. fill sends each side through fillPlayer with that side's three views.
 * fillPlayer either clears the views when the player or its name is missing, or sets the name,
 * absence reason and flag. Both paths end by passing the name view to playerOnClickFiller, so the
 * click binding is set again every time the row is filled.
 */
package eu.ralravik.multiplatform.ui.detail.scratch

import eu.ralravik.multiplatform.repository.model.scratch.Player
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerRowFiller(private val playerOnClickFiller: ViewFiller<PlayerOnClickFiller.Player, View>) : ViewFiller<PlayerRowModel, PlayerRowHolder>, KoinComponent {

    /**
     * Injected lazily through Koin and read only for the flag lookup in fillPlayer.
     */
    private val resources: Resources by inject()

    override fun fill(model: PlayerRowModel, viewHolder: PlayerRowHolder) {
        fillPlayer(model.home, viewHolder.scratchPlayerHome, viewHolder.homeFlag, viewHolder.homeAbsenceReason)
        fillPlayer(model.away, viewHolder.scratchPlayerAway, viewHolder.awayFlag, viewHolder.awayAbsenceReason)
    }

    private fun fillPlayer(player: Player?, nameView: TextView, flagView: ImageView, absenceView: TextView) {
        // The safe call covers both a null player and a player with a null name, and both are
        // cleared; an empty name is not null and is shown as it is.
        if (player?.name == null) {
            clear(nameView, flagView, absenceView)
            return
        }

        nameView.setText(player.name)

        val absenceReason = player.absenceReason
        // A null reason and an empty reason both hide the absence view; any other text makes it
        // visible.
        if (!absenceReason.isNullOrEmpty()) {
            absenceView.setVisibility(Visibility.VISIBLE)
            absenceView.setText(absenceReason)
        } else {
            absenceView.setVisibility(Visibility.GONE)
        }

        // A null result means no flag resource matches countryId, so the flag view is hidden
        // rather than keeping an old image.
        val flagRes = resources.drawable.resolveFlagFor(player.countryId)
        if (flagRes != null) {
            flagView.setVisibility(Visibility.VISIBLE)
            flagView.setImageRes(flagRes)
        } else {
            flagView.setVisibility(Visibility.GONE)
        }

        playerOnClickFiller.fill(PlayerOnClickFiller.Player.forId(player.id), nameView)
    }

    /**
     * Resets all three views, so a reused holder shows nothing from the player it held before.
     */
    private fun clear(nameView: TextView, flagView: ImageView, absenceView: TextView) {
        nameView.setText("")
        flagView.setVisibility(Visibility.GONE)
        absenceView.setText("")
        absenceView.setVisibility(Visibility.GONE)
        // Binds the EMPTY player so the name view's click target is also reset.
        playerOnClickFiller.fill(PlayerOnClickFiller.Player.EMPTY, nameView)
    }
}
