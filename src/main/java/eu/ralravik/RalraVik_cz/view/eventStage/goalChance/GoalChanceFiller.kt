/*
 * Binds a goal chance model to its holder, and the view is visible only while the shared manager
 * says the chance should animate.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalChance

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class GoalChanceFiller(private val goalChanceManager: GoalChanceManager) :
        ViewHolderFiller<GoalChanceHolder, GoalChanceModel> {

    override fun fillHolder(context: Context, holder: GoalChanceHolder, model: GoalChanceModel) = with(goalChanceManager) {
        val shouldShow = updateAnimationState(model, holder)
        // The manager updates the holder's listener even when the view is null; only the
        // visibility change is skipped.
        holder.view?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
