package eu.ralravik.RalraVik_cz.view.participantPage

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * The header row of a participant page section (participant_page_header_small,
 * fragment_event_participant_squad_header).
 */
class CategoryNameViewHolder(view: View) {
    val categoryName: TextView = view.findViewById(R.id.categoryName)
}
