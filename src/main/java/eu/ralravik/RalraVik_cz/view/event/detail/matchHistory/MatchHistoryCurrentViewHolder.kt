package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * Views of the current game row of the match history
 * (fragment_event_detail_tab_match_history_row_current): the score and each side's service icon.
 */
class MatchHistoryCurrentViewHolder(view: View) {
    @JvmField
    val textCurrent: TextView = view.findViewById(R.id.textCurrent)

    @JvmField
    val imageHomeService: ImageView = view.findViewById(R.id.imageHomeService)

    @JvmField
    val imageAwayService: ImageView = view.findViewById(R.id.imageAwayService)
}
