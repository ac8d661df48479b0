/*
 * Writes both sides' game-part text and makes those views visible;
 * GamesTennisInterruptedPartFiller hands it a model carrying tie-break scores instead.
 */
package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility

/**
 * Shows the current game's points; a side without them gets empty text.
 */
class GamesPartFiller : ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder> {
    override fun fill(model: DuelEventScoreModel, viewHolder: DuelEventScoreViewHolder) {
        // A null part becomes empty text, so the view's old text is always replaced.
        viewHolder.homeScoreGamePart?.setText(model.homeGamePart ?: "")
        viewHolder.awayScoreGamePart?.setText(model.awayGamePart ?: "")
        // Views the layout lacks are null and skipped by the safe calls.
        viewHolder.homeScoreGamePart?.setVisibility(Visibility.VISIBLE)
        viewHolder.awayScoreGamePart?.setVisibility(Visibility.VISIBLE)
    }
}
