/*
 * Turns a win/lose code into the result badge on an event row: each known code picks a background
 * drawable and a short translated label, and both are set on the icon view together. The codes
 * come from WinLoseIconModelFactory; a row layout without the icon view is left untouched.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.ui.ViewFiller

class WinLoseIconFiller(
    private val translate: Translate = Translate.INSTANCE) : ViewFiller<WinLoseIconModel, WinLoseIconHolder> {

    override fun fill(model: WinLoseIconModel, viewHolder: WinLoseIconHolder) {
        val view = viewHolder.winnerIcon

        if (view != null) {
            // -1 marks that no code matched. Every branch sets both locals together, so checking
            // bkgId alone is enough; any code not listed, including the default model's, leaves it
            // at -1.
            var bkgId = -1
            var iconAlternateText = -1

            when (model.iconType) {
                WinLoseIconModel.ICON_WIN -> {
                    bkgId = R.drawable.ic_winlose_win
                    iconAlternateText = R.string.PHP_TRANS_WIN_SHORT
                }
                WinLoseIconModel.ICON_LOST -> {
                    bkgId = R.drawable.ic_winlose_lost
                    iconAlternateText = R.string.PHP_TRANS_LOST_SHORT
                }
                WinLoseIconModel.ICON_DRAW_WIN -> {
                    bkgId = R.drawable.ic_winlose_draw_win
                    iconAlternateText = R.string.PHP_TRANS_WIN_SHORT
                }
                WinLoseIconModel.ICON_DRAW_LOST -> {
                    bkgId = R.drawable.ic_winlose_draw_lost
                    iconAlternateText = R.string.PHP_TRANS_LOST_SHORT
                }
                WinLoseIconModel.ICON_DRAW -> {
                    bkgId = R.drawable.ic_winlose_draw
                    iconAlternateText = R.string.PHP_TRANS_DRAW_SHORT
                }
            }

            if (bkgId != -1) {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(bkgId)
                view.text = translate.get(iconAlternateText)
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row
                // keeps the same shape with or without a result.
                view.visibility = View.INVISIBLE
            }
        }
    }
}
