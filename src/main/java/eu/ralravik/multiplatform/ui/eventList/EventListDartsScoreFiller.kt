package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.ViewFiller

/**
 * The event list's darts score: fills the row's score views from the model's darts part.
 */
class EventListDartsScoreFiller(
    private val dartsScoreFiller: ViewFiller<DartsScoreModel, DuelEventScoreViewHolder> = DartsScoreFiller()
) : ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder> {
    override fun fill(model: DuelEventScoreModel, viewHolder: DuelEventScoreViewHolder) {
        dartsScoreFiller.fill(model.dartsScoreModel, viewHolder)
    }
}
