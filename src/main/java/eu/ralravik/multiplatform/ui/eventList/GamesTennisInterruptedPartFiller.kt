package eu.ralravik.multiplatform.ui.eventList

import eu.ralravik.multiplatform.ui.ViewFiller

/**
 * Tennis: while a set is interrupted in its tie-break (both tie-break scores known), the game part
 * shows the tie-break score; otherwise the current game's points as GamesPartFiller does.
 */
class GamesTennisInterruptedPartFiller(
    private val gamesPartFiller: ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder> = GamesPartFiller()
) : ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder> {
    override fun fill(model: DuelEventScoreModel, viewHolder: DuelEventScoreViewHolder) {
        val isInterruptedTieBreak = model.homeTieBreak != null && model.awayTieBreak != null
        gamesPartFiller.fill(
            if (isInterruptedTieBreak) {
                model.copy(homeGamePart = model.homeTieBreak, awayGamePart = model.awayTieBreak)
            } else {
                model
            },
            viewHolder
        )
    }
}
