/*
 * Groups the home and away goal-VAR and goal-chance holders so they travel together as one value.
 */
package eu.ralravik.RalraVik_cz.view.eventStage

import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarHolder

data class VarAndChanceHolder(
    val homeVarHolder: GoalVarHolder,
    val awayVarHolder: GoalVarHolder,
    val homeGoalChanceHolder: GoalChanceHolder,
    val awayGoalChanceHolder: GoalChanceHolder
)
