/*
 * Holds one view that may be null, so callers need safe calls.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalVar

import android.view.View

data class GoalVarHolder(
    val view: View?
)
