/*
 * Makes a player view clickable or not. When enabled and given a real player, it installs a
 * listener that passes the player id to onPlayerClick, plus a ripple background. Otherwise it
 * removes both.
 */
package eu.ralravik.multiplatform.ui.detail.lineup

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.View
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerOnClickFiller(
    private val enabled: Boolean,
    private val onPlayerClick: (playerId: String) -> Unit,
    private val clickRippleEffect: Int
) : ViewFiller<PlayerOnClickFiller.Player, View>, KoinComponent {

    data class Player(val id: String) {
        companion object {
            val EMPTY = Player("")
            /**
             * A null id maps to the shared EMPTY instance, which fill treats as not clickable.
             */
            fun forId(id: String?) = if (id != null) Player(id) else EMPTY
        }
    }

    private val resources by inject<Resources>()

    override fun fill(model: Player, viewHolder: View) {
        if (enabled && model != Player.EMPTY) {
            viewHolder.setOnClickListener(object : OnClickListener {
                override fun onClick() {
                    onPlayerClick(model.id)
                }
            })
            viewHolder.setBackgroundDrawableRes(clickRippleEffect)
        } else {
            // Clearing the background and the listener here undoes what an earlier fill may have
            // set on the same view.
            viewHolder.setBackgroundColorRes(resources.color.transparent)
            viewHolder.setOnClickListener(null)
        }
    }
}
