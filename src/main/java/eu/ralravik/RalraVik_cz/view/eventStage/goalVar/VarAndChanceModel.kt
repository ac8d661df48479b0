/*
 * Pairs each side's goal VAR value with its goal-chance model. Both values default to 0, which the
 * filler treats as no VAR.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalVar

import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceModel

data class VarAndChanceModel @JvmOverloads constructor(
    var homeGoalVar: Int = 0,
    var awayGoalVar: Int = 0,
    var homeGoalChanceModel: GoalChanceModel,
    var awayGoalChanceModel: GoalChanceModel
)
