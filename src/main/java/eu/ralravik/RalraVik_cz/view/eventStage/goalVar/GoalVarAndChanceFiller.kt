/*
 * Fills a row of home and away goal VAR markers and goal-chance views from a VarAndChanceModel.
 * Each side's VAR view and its chance model's isVarVisible flag are first reset to hidden. They
 * are then shown only when that side's goal VAR value is nonzero. The injected goal-chance filler
 * runs last, so it sees the updated flags.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalVar

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.view.eventStage.VarAndChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceModel
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class GoalVarAndChanceFiller(
    private val goalChanceFiller: ViewHolderFiller<GoalChanceHolder, GoalChanceModel>
) : ViewHolderFiller<VarAndChanceHolder, VarAndChanceModel> {
    override fun fillHolder(context: Context?, holder: VarAndChanceHolder, varAndChanceModel: VarAndChanceModel) {
        // Resetting first means a side whose value is 0 ends hidden, whatever state the view or
        // model held before.
        holder.homeVarHolder.view?.visibility = View.GONE
        varAndChanceModel.homeGoalChanceModel.isVarVisible = false

        holder.awayVarHolder.view?.visibility = View.GONE
        varAndChanceModel.awayGoalChanceModel.isVarVisible = false

        holder.homeGoalChanceHolder.view?.visibility = View.GONE
        holder.awayGoalChanceHolder.view?.visibility = View.GONE

        // Any nonzero value counts, negative ones included.
        if (varAndChanceModel.homeGoalVar != 0) {
            varAndChanceModel.homeGoalChanceModel.isVarVisible = true
            holder.homeVarHolder.view?.visibility = View.VISIBLE
        }

        if (varAndChanceModel.awayGoalVar != 0) {
            varAndChanceModel.awayGoalChanceModel.isVarVisible = true
            holder.awayVarHolder.view?.visibility = View.VISIBLE
        }

        // This must stay after the flag updates above, because the delegate reads them through the
        // models.
        goalChanceFiller.fillHolder(context, holder.homeGoalChanceHolder, varAndChanceModel.homeGoalChanceModel)
        goalChanceFiller.fillHolder(context, holder.awayGoalChanceHolder, varAndChanceModel.awayGoalChanceModel)

    }
}
