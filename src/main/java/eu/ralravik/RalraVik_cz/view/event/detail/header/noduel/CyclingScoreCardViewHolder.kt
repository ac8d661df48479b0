package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon

/**
 * The score card of a cycling stage: stage name (with the leader's jersey), rank, gap and overall
 * time.
 */
interface CyclingScoreCardViewHolder {
    val view: View
    val textViewWithIcon: TextViewWithIcon
    val stageName: TextView
    val rank: TextView
    val timeGap: TextView
    val timeOverall: TextView
}
