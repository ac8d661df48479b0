/*
 * Draws one row of a cricket ball-by-ball widget from an EventBallByBallViewState.Row.
 * EventBallByBallRow splits a fixed-height row into a fixed-width left column, which stacks overs,
 * runs and score, and a right column that holds the bowler-to-batsman line above a strip of
 * coloured circular balls. Each optional text field is drawn only when it is non-null, and each
 * piece carries a test tag for UI tests.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.AutoSizeText
import eu.ralravik.core.ui.compose.FontSizeRange
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.BallViewType
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.EventBallByBallViewState

@Composable
private fun Balls(row: EventBallByBallViewState.Row) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_s))
    ) {
        // The index gives each ball its own test tag, so "ball0" is the first ball in the list.
        row.balls.forEachIndexed { index, ball ->
            CricketBall(text = ball.text, ballViewType = ball.ballType, modifier = Modifier.testTag("ball${index}"))
            // This places a spacer only between neighbouring balls and never after the last one.
            // For example, three balls get two 4.dp gaps, and a single ball gets none.
            if (index < row.balls.size - 1) {
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

@Composable
private fun BowlersToBatman(row: EventBallByBallViewState.Row) {
    val bowlerToBatsmanInfo = row.bowlerToBatsmanInfo
    // The value is copied to a local first so the null check smart-casts it to String for Text.
    // When it is null nothing is emitted, and the ball strip moves up beneath the top padding.
    if (bowlerToBatsmanInfo != null) {
        Text(
            text = bowlerToBatsmanInfo,
            modifier = Modifier.testTag("bowlers-to-batman"),
            color = colorResource(R.color.fs_secondary_2),
            fontSize = Dimens.textS,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws a circle whose size is set by EventBallByBallStyle.ballSize and whose fill colour comes
 * from ballColor for the given type. The text is centred inside it.
 */
@Composable
fun CricketBall(
    text: String,
    ballViewType: BallViewType,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the width and height, so the circle is painted over the
    // full ballSize square.
    Box(
        modifier = modifier
            .background(ballColor(ballViewType), CircleShape)
            .width(EventBallByBallStyle.ballSize)
            .height(EventBallByBallStyle.ballSize)
    ) {
        // AutoSizeText is limited to sizes from Dimens.textXxxs up to Dimens.textXs. The start and
        // end padding reduce the width the text has inside the circle.
        AutoSizeText(
            text = text,
            fontSizeRange = FontSizeRange(Dimens.textXxxs, Dimens.textXs),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = EventBallByBallStyle.ballPadding,
                    end = EventBallByBallStyle.ballPadding,
                ),
            color = colorResource(R.color.fs_support_5_light),
            fontSize = Dimens.textXs,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
    }
}

@Composable
fun EventBallByBallRow(item: EventBallByBallViewState.Row, modifier: Modifier = Modifier) {
    LsTheme {
        // The row has a fixed height, so both columns share the same vertical space however much
        // text they contain.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(EventBallByBallStyle.rowHeight),
        ) {
            // The left column has a fixed width, and its three lines are centred horizontally. Any
            // of them can be absent.
            Column(
                modifier = Modifier
                    .width(EventBallByBallStyle.infoBlockWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
                    .padding(top = EventBallByBallStyle.padding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Overs(item)
                Runs(item)
                Score(item)
            }
            // The weight of 1f gives this column all the width that is left after infoBlockWidth.
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f,
                    )
                    .padding(top = EventBallByBallStyle.padding),
            ) {
                BowlersToBatman(item)

                Balls(item)
            }
        }
    }
}

@Composable
private fun InfoText(text: String, modifier: Modifier = Modifier) {
    // InfoText gives overs, runs and score the same theme colour and style.
    Text(
        text = text,
        modifier = modifier,
        color = LsTheme.colors.core.contentSecondary,
        style = LsTheme.typography.main.overline1Regular,
    )
}

@Composable
private fun Overs(row: EventBallByBallViewState.Row) {
    val overs = row.overs
    // The Runs and Score helpers below follow the same pattern, so a null field produces no Text
    // and no empty line.
    if (overs != null) {
        InfoText(text = overs, modifier = Modifier.testTag("overs"))
    }
}

@Composable
@Preview
private fun PreviewDark() {
    PreviewRow()
}

@Composable
@Preview
private fun PreviewLight() {
    PreviewRow()
}

@Composable
private fun PreviewRow() {
    LsTheme {
    }
}

@Composable
private fun Runs(row: EventBallByBallViewState.Row) {
    val runs = row.runs
    if (runs != null) {
        InfoText(text = runs, modifier = Modifier.testTag("runs"))
    }
}

@Composable
private fun Score(row: EventBallByBallViewState.Row) {
    val score = row.score
    if (score != null) {
        InfoText(text = score, modifier = Modifier.testTag("score"))
    }
}

@Composable
private fun ballColor(type: BallViewType): Color {
    // This when is used as a value, so it must cover every BallViewType case. Adding a new type
    // means adding a colour here.
    return when (type) {
        BallViewType.WICKET -> colorResource(R.color.wicket_ball_wicket)
        BallViewType.SIX -> colorResource(R.color.wicket_ball_six)
        BallViewType.FOUR -> colorResource(R.color.wicket_ball_four)
        BallViewType.OTHERS -> colorResource(R.color.wicket_ball_others)
    }
}
