package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * Views of a match history score row (fragment_event_detail_tab_match_history_row_score): each
 * side's score, its service icon and its lost-service mark.
 */
class MatchHistoryScoreViewHolder(view: View) {
    @JvmField
    val textScoreHome: TextView = view.findViewById(R.id.textScoreHome)

    @JvmField
    val textScoreAway: TextView = view.findViewById(R.id.textScoreAway)

    @JvmField
    val textServiceLostHome: TextView = view.findViewById(R.id.textServiceLostHome)

    @JvmField
    val textServiceLostAway: TextView = view.findViewById(R.id.textServiceLostAway)

    @JvmField
    val imageServiceHome: ImageView = view.findViewById(R.id.imageServiceHome)

    @JvmField
    val imageServiceAway: ImageView = view.findViewById(R.id.imageServiceAway)
}
