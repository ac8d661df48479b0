/*
 * Carries a formatted score as runs/wickets text plus overs/balls text.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

data class ScoreHolder(
    val runsAndWickets: String,
    val oversAndBalls: String,
)
