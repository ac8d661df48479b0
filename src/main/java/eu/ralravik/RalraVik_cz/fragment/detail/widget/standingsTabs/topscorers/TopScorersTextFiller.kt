package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import android.view.View
import android.widget.TextView

class TopScorersTextFiller {
    fun fill(
        textView: TextView,
        s: String?,
    ) {
        // A null value hides the view with GONE so it takes no space. An empty string is still
        // shown.
        if (s != null) {
            textView.visibility = View.VISIBLE
            textView.text = s
        } else {
            textView.visibility = View.GONE

        }
    }
}
