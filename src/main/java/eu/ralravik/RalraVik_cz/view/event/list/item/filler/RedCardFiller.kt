/*
 * Shows a red card count in a TextView, or sets the view GONE when the count is zero or negative;
 * for example, 2 is shown as the text "2".
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import eu.ralravik.multiplatform.ui.ViewFiller

class RedCardFiller : ViewFiller<Int, TextView> {
    override fun fill(redCards: Int, viewHolder: TextView) {
        if (redCards > 0) {
            viewHolder.visibility = View.VISIBLE
            viewHolder.text = redCards.toString()
        } else {
            viewHolder.visibility = View.GONE
        }

    }
}
