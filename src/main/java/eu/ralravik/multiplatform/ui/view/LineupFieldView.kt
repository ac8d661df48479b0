package eu.ralravik.multiplatform.ui.view

import eu.ralravik.multiplatform.repository.model.lineup.Player

/**
 * The field area of one team in the lineup: player views are placed on it at pixel positions.
 */
interface LineupFieldView : View {
    fun removeAllViews()

    /**
     * Fixes the view's size to its current measured size, so placed players do not resize it.
     */
    fun setExactWidthAndHeight()

    fun addPlayerView(player: Player, width: Int, height: Int, x: Int, y: Int)
}
