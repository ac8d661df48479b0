package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder

/**
 * The race event detail header: the participant, the main stage's result row in columns (inside
 * the score card) and the event info line, which the layout may omit.
 */
class RaceViewHolder(parent: View) {
    @JvmField val participantViewHolder: ParticipantPageInfoViewHolder = ParticipantPageInfoViewHolder(parent)
    @JvmField val scoreCard: View = parent.findViewById(R.id.score_card)
    @JvmField val mainStageHolder: ColumnsDetailHolder = ColumnsDetailHolder(scoreCard)
    @JvmField val eventInfo: TextView? = parent.findViewById(R.id.event_info)
}
