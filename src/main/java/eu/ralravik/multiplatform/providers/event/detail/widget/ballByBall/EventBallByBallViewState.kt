/*
 * Holds the ball-by-ball widget's display data: every tab name, the selected tab index, and
 * formatted rows of balls for that tab only.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall

data class EventBallByBallViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val rows: List<Row>
) {
    data class Row(
        val overs: String?,
        val runs: String?,
        val score: String?,
        val bowlerToBatsmanInfo: String?,
        val balls: List<Ball>
    ) {

        data class Ball(val ballType: BallViewType, val text: String)
    }
}
