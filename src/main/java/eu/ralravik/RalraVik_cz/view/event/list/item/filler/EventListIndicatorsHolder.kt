/*
 * Looks up the indicator views under a list row's root once, when it is built. It keeps the home
 * and away red-card text views and groups the VAR and goal-chance views into one
 * VarAndChanceHolder for the filler.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.eventStage.VarAndChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarHolder

class EventListIndicatorsHolder(
    var root: View
) {
    /**
     * Nullable because findViewById returns null when the inflated layout has no such id; the
     * filler skips missing ones.
     */
    val redCardsHome: TextView?
    val redCardsAway: TextView?
    val varAndChanceHolder: VarAndChanceHolder
    
    init {
        with(root) {
            // Unlike the red-card views, these lookups are handed to their holders without a null
            // check.
            val homeGoalChance = findViewById<View>(R.id.listEvent_home_goalChance)
            val awayGoalChance = findViewById<View>(R.id.listEvent_away_goalChance)
            val homeGoalVar = findViewById<View>(R.id.listEvent_home_var)
            val awayGoalVar = findViewById<View>(R.id.listEvent_away_var)
            redCardsHome = findViewById(R.id.event_list_red_cards_home)
            redCardsAway = findViewById(R.id.event_list_red_cards_away)

            varAndChanceHolder = VarAndChanceHolder(
                GoalVarHolder(homeGoalVar),
                GoalVarHolder(awayGoalVar),
                GoalChanceHolder(homeGoalChance),
                GoalChanceHolder(awayGoalChance)
            )
        }

    }
}
