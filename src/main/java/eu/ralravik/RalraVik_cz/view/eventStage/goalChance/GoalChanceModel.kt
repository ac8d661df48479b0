/*
 * Chance data for one participant; the manager keys its map by participantId.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalChance

data class GoalChanceModel @JvmOverloads constructor(
        var participantId: String = "",
        var goalChanceTimestampWithMillis: Long = 0L,
        var isVarVisible: Boolean = false
)
