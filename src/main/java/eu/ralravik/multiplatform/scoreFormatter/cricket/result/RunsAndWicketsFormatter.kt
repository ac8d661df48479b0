/*
 * Renders runs and wickets as "runs/wickets", e.g. 250/7, and adds a trailing d when
 * hasIsDeclared() is true, giving 250/7d.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore

class RunsAndWicketsFormatter {

    fun format(teamScore: TeamScore): String {
        return if (teamScore.hasIsDeclared()) {
            "${teamScore.runs}/${teamScore.wickets}d"
        } else {
            "${teamScore.runs}/${teamScore.wickets}"
        }
    }

}
