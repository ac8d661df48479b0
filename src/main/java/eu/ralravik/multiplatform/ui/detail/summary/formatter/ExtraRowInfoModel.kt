/*
 * Carries optional extra-row data for a match summary: home and away pitchers with a finished
 * flag, plus batsman, bowler and recent-overs text that the baseball formatter does not read.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter

data class ExtraRowInfoModel(
    val baseballPitcherHome: BaseballPitcher?,
    val baseballPitcherAway: BaseballPitcher?,
    val isFinished:Boolean?,
    val batsmanName: String?,
    val bowlerName: String?,
    val recentOversText: String?,
) {
    /**
     * Wins and losses are strings that are printed as-is, joined by a dash.
     */
    data class BaseballPitcher(
        val pitcher: String,
        val threeCharName: String,
        val isWinner: Boolean,
        val wins: String,
        val losses: String
    )
}
