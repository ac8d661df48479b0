package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsHolder
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder

/**
 * The golf event detail header: the player, the rank, score to par and hole, and the event info
 * line (which the layout may omit).
 */
class GolfViewHolder(parent: View) {
    @JvmField val participantViewHolder: ParticipantPageInfoViewHolder = ParticipantPageInfoViewHolder(parent)
    @JvmField val rank: TextView = parent.findViewById(R.id.rank)
    @JvmField val golfResultsHolder: GolfResultsHolder = GolfResultsHolder(
        rank,
        parent.findViewById(R.id.player_par),
        parent.findViewById(R.id.player_hole)
    )
    @JvmField val eventInfo: TextView? = parent.findViewById(R.id.event_info)
}
