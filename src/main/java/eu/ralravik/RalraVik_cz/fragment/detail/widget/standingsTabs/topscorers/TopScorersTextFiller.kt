/*
 * Shows the TextView with the text when it is given; a null text hides the view with GONE, so it
 * takes no layout space.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import android.view.View
import android.widget.TextView

class TopScorersTextFiller {
    fun fill(
        view: TextView,
        text: String?,
    ) {
        if (text != null) {
            view.visibility = View.VISIBLE
            view.text = text
        } else {
            view.visibility = View.GONE

        }
    }
}
