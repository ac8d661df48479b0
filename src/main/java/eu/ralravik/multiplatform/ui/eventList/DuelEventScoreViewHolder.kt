package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.view.TextView

/**
 * The score views of an event list row; a layout without one of them passes null.
 */
class DuelEventScoreViewHolder(
    val homeResultSummary: TextView? = null,
    val awayResultSummary: TextView? = null,
    val homeScoreGamePart: TextView? = null,
    val awayScoreGamePart: TextView? = null,
)
