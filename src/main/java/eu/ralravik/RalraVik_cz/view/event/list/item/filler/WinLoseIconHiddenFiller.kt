/*
 * Filler variant that always sets the win/lose badge GONE, whatever code the model carries.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import eu.ralravik.multiplatform.ui.ViewFiller

class WinLoseIconHiddenFiller : ViewFiller<WinLoseIconModel, WinLoseIconHolder> {

    override fun fill(model: WinLoseIconModel, viewHolder: WinLoseIconHolder) {
        viewHolder.winnerIcon?.visibility = View.GONE
    }
}
