package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * Views of a match history points row (fragment_event_detail_tab_match_history_row_points).
 */
class MatchHistoryPointsViewHolder(view: View) {
    @JvmField
    val textPoints: TextView = view.findViewById(R.id.textPoints)
}
