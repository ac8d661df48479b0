/*
 * Leaves the holder untouched, so no listener is attached and the view's visibility is not
 * changed.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalChance

import android.content.Context
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class NoGoalChanceFiller : ViewHolderFiller<GoalChanceHolder, GoalChanceModel> {

    override fun fillHolder(context: Context, holder: GoalChanceHolder, model: GoalChanceModel) {
        // do nothing, never show
    }
}
