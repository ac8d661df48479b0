/*
 * Draws one ball row of cricket live commentary: the over-and-ball number, a styled ball badge and
 * a comment with clickable links. Data from a Row.Ball view state entry feeds three children laid
 * out left to right, each centred vertically. Link taps are passed up unchanged through
 * onLinkClicked. Two previews cover a wicket ball and an ordinary ball with a long comment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.CricketBall
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.BallViewType
import eu.ralravik.multiplatform.providers.event.detail.widget.liveComments.EventLiveCommentsViewState

@Composable
@Preview
private fun Preview() {
    LsTheme {
        // Previews a wicket ball so the special ball styling can be checked.
        EventLiveCommentsCricketBall(
            onLinkClicked = {},
            model = EventLiveCommentsViewState.Row.Ball(number = "12.3", type = BallViewType.WICKET, value = "W", comment = "caught"))
    }
}

/**
 * Uses the OTHERS type and a long comment to check the row layout when the comment text runs long.
 */
@Composable
@Preview
private fun Preview2() {
    LsTheme {
        EventLiveCommentsCricketBall(
            onLinkClicked = {},
            model = EventLiveCommentsViewState.Row.Ball(number = "12.4", type = BallViewType.OTHERS, value = "7", comment = "long long long long section comment :D")
        )
    }
}

/**
 * Applies LsTheme itself, so theme colours and typography resolve without a theme from the caller.
 * The given modifier applies only to the outer Row.
 */
@Composable
fun EventLiveCommentsCricketBall(
    model: EventLiveCommentsViewState.Row.Ball,
    onLinkClicked: (url: String) -> Unit,
    modifier: Modifier = Modifier
) = LsTheme {
    Row(modifier) {

        // The fixed Style.numberWidth keeps ball badges aligned from row to row whatever the
        // length of the number. Because padding follows width, the start padding is taken inside
        // that width.
        Text(
            text = model.number,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(Style.numberWidth)
                .padding(start = dimensionResource(id = R.dimen.spacing_m)),
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.overline2Regular
        )

        CricketBall(
            text = model.value,
            ballViewType = model.type,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )

        EventLiveCommentsCricketComment(
            text = model.comment,
            onLinkClicked = onLinkClicked,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}
