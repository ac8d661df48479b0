/*
 * Writes darts leg results into the summary views, and shows the current points in the game-part
 * views only while the event is neither finished nor scheduled; otherwise it hides those views.
 * Optional views are reached through safe calls, so a missing view is skipped, and a null value
 * sets empty text instead of keeping the previous text.
 */
package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility

class DartsScoreFiller : ViewFiller<DartsScoreModel, DuelEventScoreViewHolder> {
    override fun fill(model: DartsScoreModel, viewHolder: DuelEventScoreViewHolder) {
        if (model.homeCurrentLegResult != null && viewHolder.homeResultSummary!= null) {
            viewHolder.homeResultSummary?.setText(model.homeCurrentLegResult)
        } else {
            viewHolder.homeResultSummary?.setText("")
        }

        if (model.awayCurrentLegResult != null && viewHolder.awayResultSummary!= null) {
            viewHolder.awayResultSummary?.setText(model.awayCurrentLegResult)
        } else {
            viewHolder.awayResultSummary?.setText("")
        }

        // A model with both flags false, which is the default, counts as in progress, so its
        // points are shown.
        if (!model.isFinished && !model.isScheduled) {
            if (model.homeCurrentPoints != null && viewHolder.homeScoreGamePart != null) {
                viewHolder.homeScoreGamePart?.setText(model.homeCurrentPoints)
            } else {
                viewHolder.homeScoreGamePart?.setText("")
            }

            if (model.awayCurrentPoints != null && viewHolder.awayScoreGamePart != null) {
                viewHolder.awayScoreGamePart?.setText(model.awayCurrentPoints)
            } else {
                viewHolder.awayScoreGamePart?.setText("")
            }

            viewHolder.homeScoreGamePart?.setVisibility(Visibility.VISIBLE)
            viewHolder.awayScoreGamePart?.setVisibility(Visibility.VISIBLE)

        } else {
            // Only visibility changes here; the point texts keep whatever was set before.
            viewHolder.homeScoreGamePart?.setVisibility(Visibility.GONE)
            viewHolder.awayScoreGamePart?.setVisibility(Visibility.GONE)
        }
    }
}
