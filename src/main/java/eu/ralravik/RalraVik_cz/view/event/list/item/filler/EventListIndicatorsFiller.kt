/*
 * Binds an indicators model to its holder. The VAR and goal-chance part goes through
 * GoalVarAndChanceFiller with the root view's context, and each red-card count goes to its
 * TextView through RedCardFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarAndChanceFiller
import eu.ralravik.multiplatform.ui.ViewFiller

class EventListIndicatorsFiller(
    private val goalVarAndChanceFiller: GoalVarAndChanceFiller,
    private val redCardFiller: RedCardFiller = RedCardFiller()
) : ViewFiller<EventListIndicatorsModel, EventListIndicatorsHolder> {
    override fun fill(model: EventListIndicatorsModel, viewHolder: EventListIndicatorsHolder) {
        goalVarAndChanceFiller.fillHolder(
            viewHolder.root.context,
            viewHolder.varAndChanceHolder,
            model.varAndChanceModel
        )
        // A red-card view can be null when the layout lacks it, and then that side is skipped.
        viewHolder.redCardsHome?.let { tv ->
            redCardFiller.fill(model.redCardsHome, tv)
        }

        viewHolder.redCardsAway?.let { tv ->
            redCardFiller.fill(model.redCardsAway, tv)
        }
    }

}
