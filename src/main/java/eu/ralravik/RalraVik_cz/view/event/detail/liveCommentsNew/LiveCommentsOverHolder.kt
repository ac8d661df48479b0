package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * Views of a cricket over summary row (fragment_event_detail_tab_live_comments_over).
 */
class LiveCommentsOverHolder(view: View) {
    @JvmField
    val textOver: TextView = view.findViewById(R.id.textOver)
}
