/*
 * Delegates to FullScoreFormatter unless ten wickets have fallen, in which case only the runs are
 * shown.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore

class ShortTenWicketsScoreFormatter(
    private val fullScoreFormatter: FullScoreFormatter,
    private val oversAndBallsFormatter: OversAndBallsFormatter
) : ScoreFormatter {

    override fun getFormatted(teamScore: TeamScore): ScoreHolder {
        // Ten wickets bypasses FullScoreFormatter, including its empty check; e.g. 212 plus overs
        // and balls instead of 212/10.
        return if (teamScore.wickets == 10) {
            val oversAndBalls = oversAndBallsFormatter.format(teamScore.overs, teamScore.balls)
            ScoreHolder("${teamScore.runs}", oversAndBalls)
        } else fullScoreFormatter.getFormatted(teamScore)
    }
}
