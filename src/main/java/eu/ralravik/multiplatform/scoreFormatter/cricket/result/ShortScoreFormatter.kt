/*
 * Produces a one-part short score and leaves the overs/balls slot blank.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore

class ShortScoreFormatter(
    private val runAndWicketsFormatter: RunsAndWicketsFormatter
) : ScoreFormatter {

    override fun getFormatted(teamScore: TeamScore): ScoreHolder {
        // Branches are checked in order: the empty constant gives blank, 0/0 gives "0", and ten
        // wickets shows only the runs (180, not 180/10).
        val scoreFormatted = when {
            teamScore === TeamScore.EMPTY_TEAM_SCORE -> ""
            teamScore.runs == 0 && teamScore.wickets == 0 -> "0"
            teamScore.wickets == 10 -> "${teamScore.runs}"
            else -> runAndWicketsFormatter.format(teamScore)
        }
        return ScoreHolder(scoreFormatted, "")
    }
}
