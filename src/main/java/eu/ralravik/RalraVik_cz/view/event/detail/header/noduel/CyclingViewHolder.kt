/*
 * Groups the views of a cycling header: the score card, an event info text that is declared
 * nullable so the layout may lack it, and two nested holders built from the same parent.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder

class CyclingViewHolder(parent: View) {
    @JvmField val scoreCard: View = parent.findViewById(R.id.score_card)
    @JvmField val eventInfo: TextView? = parent.findViewById(R.id.event_info)
    @JvmField val scoreCardViewHolder: CyclingScoreCardViewHolder = CyclingScoreCardViewHolderImpl(parent)
    @JvmField val participantViewHolder: ParticipantPageInfoViewHolder = ParticipantPageInfoViewHolder(parent)
}
