/*
 * Paints a duel row's highlighted participants and picks its background. The filler reads the two
 * flags from the model and, for each flagged side, sets the name and current-result views in the
 * holder to one highlight color. If either side is flagged, the row gets the highlighted
 * background; otherwise it gets the plain one.
 */
package eu.ralravik.core.ui.eventList

import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.extensions.getColorCompat
import eu.ralravik.multiplatform.ui.ViewFiller

class DuelEventHighlighterFiller : ViewFiller<DuelEventHighlighterModel, DuelEventHighlighterHolder> {
    /**
     * Unflagged sides are not touched here, so their text keeps whatever color it already had.
     */
    override fun fill(model: DuelEventHighlighterModel, viewHolder: DuelEventHighlighterHolder) {
        val context = viewHolder.root.context
        val highlightedTextColor = context.getColorCompat(R.color.highlighted_text)
        var isAnyParticipantHighlighted = false
        if (model.isHomeHightlighted) {
            isAnyParticipantHighlighted = true
            viewHolder.homeName.setTextColor(highlightedTextColor)
            viewHolder.homeResultCurrent.setTextColor(highlightedTextColor)
        }
        if (model.isAwayHighlighted) {
            isAnyParticipantHighlighted = true
            viewHolder.awayName.setTextColor(highlightedTextColor)
            // The away result view is nullable, so when it is absent only the away name is
            // colored.
            viewHolder.awayResultCurrent?.setTextColor(highlightedTextColor)
        }
        val bgRes = if (isAnyParticipantHighlighted) R.drawable.bg_event_list_highlighted else R.drawable.bg_event_list
        viewHolder.root.setBackgroundResource(bgRes)
    }
}
