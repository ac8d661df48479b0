/*
 * Fills a duel event's home and away summary texts, setting empty text when a value is missing. It
 * then passes the model and holder to the injected game-parts filler.
 */
package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.ViewFiller

/**
 * The in-projections accept a filler written for any supertype of the model or the holder.
 */
class DuelEventScoreFiller(
    private val gamePartsFiller: ViewFiller<in DuelEventScoreModel, in DuelEventScoreViewHolder>
) : ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder> {

    override fun fill(model: DuelEventScoreModel, viewHolder: DuelEventScoreViewHolder) {
        if (model.homeSummary != null && viewHolder.homeResultSummary != null) {
            viewHolder.homeResultSummary?.setText(model.homeSummary)
        } else {
            viewHolder.homeResultSummary?.setText("")
        }

        if (model.awaySummary != null && viewHolder.awayResultSummary != null) {
            viewHolder.awayResultSummary?.setText(model.awaySummary)
        } else {
            viewHolder.awayResultSummary?.setText("")
        }

        // Delegation needs both game-part views; if either is absent, the delegate is never
        // called.
        if (viewHolder.homeScoreGamePart != null && viewHolder.awayScoreGamePart != null) {
            gamePartsFiller.fill(model, viewHolder)
        }
    }

}
