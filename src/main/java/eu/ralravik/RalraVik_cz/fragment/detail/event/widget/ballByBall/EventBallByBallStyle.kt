/*
 * Sizes of the ball-by-ball rows and their balls, and the colour resource ids of four, six, wicket
 * and other balls, which have to be resolved before use.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R

object EventBallByBallStyle {
    val padding = 8.dp

    val infoBlockWidth = 70.dp

    val rowHeight = 60.dp

    val ballSize = 24.dp

    val ballPadding = 1.dp

    val fourBallColorRes = R.color.wicket_ball_four

    val sixBallColorRes = R.color.wicket_ball_six

    val wicketBallColorRes = R.color.wicket_ball_wicket

    val otherBallColorRes = R.color.wicket_ball_others
}
