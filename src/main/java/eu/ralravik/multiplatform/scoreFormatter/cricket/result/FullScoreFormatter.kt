/*
 * Formats a team score into a ScoreHolder that pairs runs/wickets text with overs/balls text,
 * taken from the two injected formatters.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore

class FullScoreFormatter(
    private val oversAndBallsFormatter: OversAndBallsFormatter,
    private val runAndWicketsFormatter: RunsAndWicketsFormatter
) : ScoreFormatter {

    override fun getFormatted(teamScore: TeamScore): ScoreHolder {
        // An empty score, or the shared empty constant, yields two blank strings, so neither
        // formatter runs.
        if (teamScore === TeamScore.EMPTY_TEAM_SCORE || teamScore.isEmpty()) {
            return ScoreHolder("", "")
        }
        val oversAndBalls = oversAndBallsFormatter.format(teamScore.overs, teamScore.balls)
        val runsAndWickets = runAndWicketsFormatter.format(teamScore)

        return ScoreHolder(runsAndWickets, oversAndBalls)
    }
}
