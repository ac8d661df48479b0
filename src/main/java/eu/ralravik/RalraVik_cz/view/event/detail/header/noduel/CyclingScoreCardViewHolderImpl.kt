/*
 * Binds a cycling score card by finding the card under the parent once and then each text view
 * inside that card; the icon helper is a new instance per holder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl

/**
 * Looks its views up inside the score card of the given parent.
 */
class CyclingScoreCardViewHolderImpl(parent: View) : CyclingScoreCardViewHolder {
    /**
     * Declared first because the lookups below search inside this view, and Kotlin runs property
     * initialisers in order.
     */
    override val view: View = parent.findViewById(R.id.score_card)
    override val textViewWithIcon: TextViewWithIcon = TextViewWithIconImpl()
    override val stageName: TextView = view.findViewById(R.id.stage_name)
    override val rank: TextView = view.findViewById(R.id.rank)
    override val timeGap: TextView = view.findViewById(R.id.time_gap)
    override val timeOverall: TextView = view.findViewById(R.id.time_overall)
}
