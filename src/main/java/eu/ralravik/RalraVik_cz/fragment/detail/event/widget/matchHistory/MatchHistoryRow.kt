/*
 * Renders one match-history row in Compose: an optional score line with home and away details on
 * either side, an optional wrapped list of per-game scores, and a closing divider. MatchHistoryRow
 * reads the view-state row and places ScoreRow (or a spacer), then GameHistory, then the divider.
 * ScoreRow puts a centre element, either the current game title or the match score, between two
 * side containers in a ConstraintLayout. Comparing ParticipantType values on the row decides which
 * side shows the service icon, tiebreak ball, lost-service box and ahead badge. TextInfo is the
 * shared coloured pill for lost service, tiebreak balls and point info.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.res.Font
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState.MatchHistoryRow
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState.MatchHistoryRow.TextBox

/**
 * Everything is wrapped in LsTheme. When showScore is false, a spacing_l spacer stands in for the
 * score line. The small spacer after GameHistory is added only when history exists, so an empty
 * gameHistory leaves just the top part and the divider.
 */
@Composable
fun MatchHistoryRow(
    row: MatchHistoryRow,
    modifier: Modifier = Modifier
) {
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
            if (row.showScore) {
                ScoreRow(row)
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_l)))
            }

            if (row.gameHistory.isNotEmpty()) {
                GameHistory(items = row.gameHistory)
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacing_s))
                )
            }

            Divider(
                thickness = dimensionResource(id = R.dimen.borderThin),
                color = colorResource(id = R.color.row_delimiter)
            )
        }
    }
}

/**
 * The score line has the fixed height MatchHistoryStyle.scoreRowHeight, horizontal spacing_m
 * padding and the test tag "SCORE_ROW".
 */
@Composable
private fun ScoreRow(
    row: MatchHistoryRow,
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_m),
                end = dimensionResource(R.dimen.spacing_m)
            )
            .testTag("SCORE_ROW")
            .height(MatchHistoryStyle.scoreRowHeight)
            .fillMaxWidth()
    ) {
        // serving1 holds the home container, score the centre element and serving2 the away
        // container.
        val (serving1, score, serving2) = createRefs()

        HomeInfoContainer(
            row = row,
            Modifier.constrainAs(serving1) {
                // With fillToConstraints the home container is as wide as the gap from the
                // parent's start to the score's start. Its inner Row uses Arrangement.End, so its
                // content sits against the score.
                linkTo(start = parent.start, end = score.start, bias = 1f)
                width = Dimension.fillToConstraints
            }
        )

        // The score sits centered in the whole row, the info containers fill the space beside it
        val centralConstraints = Modifier.constrainAs(score) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // A non-null actualGameTitle takes priority and replaces the numeric score in the same
        // centred slot. Both branches receive the one centralConstraints modifier, but only one of
        // them is composed.
        if (row.actualGameTitle != null) {
            ActualGame(
                text = row.actualGameTitle,
                modifier = centralConstraints
            )
        } else {
            MatchScore(
                row = row,
                modifier = centralConstraints
            )
        }

        AwayInfoContainer(
            row = row,
            Modifier
                .constrainAs(serving2) {
                    // The away container spans from the score's end to the parent's end. Its Row
                    // keeps the default start arrangement, so its content also starts next to the
                    // score.
                    linkTo(start = score.end, end = parent.end, bias = 0f)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

@Composable
private fun HomeInfoContainer(row: MatchHistoryRow, modifier: Modifier = Modifier) {
    // Children run from start to end as lost service, tiebreak ball, service icon, then ahead
    // badge. Because the content is end-aligned, the ahead badge ends up nearest the score.
    Row(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // lostService pairs a participant with a box and is drawn here only for HOME. weight(1f,
        // fill = false) measures it after its siblings, so it shrinks to the leftover width when
        // space is tight, and TextInfo then ellipsizes its single line.
        row.lostService?.takeIf { it.first == ParticipantType.HOME }?.let {
            TextInfo(
                boxData = it.second,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.spacing_m))
                    .weight(1f, fill = false)
            )
        }

        // The gap after the tiebreak ball is spacing_m when HOME serves, since the service icon
        // follows it. Otherwise the gap is spacing_xxl.
        row.tiebreakBall?.takeIf { it.first == ParticipantType.HOME }?.let {
            TextInfo(
                boxData = it.second,
                modifier = Modifier
                    .padding(
                        end = if (row.serving == ParticipantType.HOME) {
                            dimensionResource(R.dimen.spacing_m)
                        } else {
                            dimensionResource(R.dimen.spacing_xxl)
                        }
                    ),
                fontSize = Dimens.textXs,
                paddingRes = R.dimen.spacing_xs
            )
        }

        // requiredSize keeps the icon at icon_size_s even if the Row offers less room.
        if (row.serving == ParticipantType.HOME) {
            row.serviceIcon?.let {
                Icon(
                    modifier = Modifier.requiredSize(dimensionResource(R.dimen.icon_size_s)),
                    painter = painterResource(id = it),
                    contentDescription = "serviceHome"
                )
            }
        }

        // The badge is green when HOME scored last and red otherwise.
        row.homeAhead?.let {
            AheadNumber(
                it,
                row.lastScored == ParticipantType.HOME,
                Modifier.padding(end = dimensionResource(R.dimen.spacing_xl))
            )
        }
    }
}

@Composable
private fun AwayInfoContainer(row: MatchHistoryRow, modifier: Modifier = Modifier) {
    // Children run from start to end as service icon, tiebreak ball, lost service, then ahead
    // badge. The order is therefore not a mirror of the home side: here the icon is nearest the
    // score and the ahead badge farthest from it.
    Row(
        modifier = modifier
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (row.serving == ParticipantType.AWAY) {
            row.serviceIcon?.let {
                Icon(
                    modifier = Modifier.size(dimensionResource(R.dimen.icon_size_s)),
                    painter = painterResource(id = it),
                    contentDescription = "serviceAway"
                )
            }
        }

        // This follows the same spacing rule as the home side, applied as start padding. A
        // narrower gap is used when AWAY serves, because the icon precedes the tiebreak ball.
        row.tiebreakBall?.takeIf { it.first == ParticipantType.AWAY }?.let {
            TextInfo(
                boxData = it.second,
                modifier = Modifier
                    .padding(
                        start = if (row.serving == ParticipantType.AWAY) {
                            dimensionResource(R.dimen.spacing_m)
                        } else {
                            dimensionResource(R.dimen.spacing_xxl)
                        }
                    ),
                paddingRes = R.dimen.spacing_xs
            )
        }

        // Unlike the home side, this box has no weight, so it is measured at its own size.
        row.lostService?.takeIf { it.first == ParticipantType.AWAY }?.let {
            TextInfo(
                boxData = it.second,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_m))
            )
        }

        row.awayAhead?.let {
            AheadNumber(
                it,
                row.lastScored == ParticipantType.AWAY,
                Modifier.padding(start = dimensionResource(R.dimen.spacing_xl))
            )
        }
    }
}

/**
 * The bottom spacing_xl padding lifts this small bold text above the vertical centre line of the
 * larger score digits beside it.
 */
@Composable
private fun TiebreakScoreNumber(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            bottom = dimensionResource(R.dimen.spacing_xl)
        ),
        color = colorResource(id = R.color.fs_support_4),
        style = LsTheme.typography.main.overline3Regular.copy(
            fontFamily = Font.lsBold
        )
    )
}

@Composable
private fun MatchScore(
    row: MatchHistoryRow,
    modifier: Modifier = Modifier
) {
    // widthIn keeps the centre slot between matchScoreWidthMin and matchScoreWidth. Children read
    // as home tiebreak, home score, "-", away score, away tiebreak. For example, homeScoreTiebreak
    // "5", homeScore "6" and awayScore "7" show as raised 5, then 6 - 7.
    Row(
        modifier = modifier
            .fillMaxHeight()
            .widthIn(min = MatchHistoryStyle.matchScoreWidthMin, max = MatchHistoryStyle.matchScoreWidth),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        row.homeScoreTiebreak?.let { TiebreakScoreNumber(text = it) }

        ScoreNumber(
            value = row.homeScore,
            isLastScored = row.lastScored == ParticipantType.HOME,
        )
        // The separator keeps the default isLastScored = false, so it is always drawn in the
        // high-contrast colour.
        ScoreNumber(value = "-")
        ScoreNumber(
            value = row.awayScore,
            isLastScored = row.lastScored == ParticipantType.AWAY
        )

        row.awayScoreTiebreak?.let { TiebreakScoreNumber(text = it) }
    }
}

@Composable
private fun ActualGame(text: String?, modifier: Modifier = Modifier) {
    // A null text becomes an empty string, although ScoreRow only calls this after checking that
    // actualGameTitle is non-null.
    Text(
        text = text ?: "",
        modifier = modifier.padding(
            start = dimensionResource(R.dimen.spacing_m),
            end = dimensionResource(R.dimen.spacing_m)
        ),
        color = colorResource(id = R.color.fs_primary),
        style = LsTheme.typography.main.body2Bold
    )
}

/**
 * A null value renders as empty text. The side that scored last is coloured fs_primary and the
 * other side fs_text_hi_contrast_color.
 */
@Composable
private fun ScoreNumber(value: String?, isLastScored: Boolean = false) {
    Text(
        text = value ?: "",
        color = if (isLastScored) {
            colorResource(id = R.color.fs_primary)
        } else {
            colorResource(id = R.color.fs_text_hi_contrast_color)
        },
        style = LsTheme.typography.titles.h3.copy(
            fontFamily = Font.fsNumbers
        )
    )
}

/**
 * The label is "+" joined with value, so "2" shows as "+2". Callers pass only non-null values
 * taken from let. Bottom-centre alignment plus bottom padding and a fixed text height keep the
 * number near the bottom border. isRising picks fs_green over fs_red.
 */
@Composable
private fun AheadNumber(value: String?, isRising: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(MatchHistoryStyle.aheadNumberBoxHeight)
            .border(
                width = MatchHistoryStyle.aheadNumberBorderWidth,
                color = colorResource(id = R.color.fs_support_1),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius))
            )
            .padding(
                start = dimensionResource(id = R.dimen.spacing_s),
                end = dimensionResource(id = R.dimen.spacing_s),
                bottom = dimensionResource(id = R.dimen.spacing_s)
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Text(
            text = "+${value}",
            modifier = Modifier
                .height(MatchHistoryStyle.aheadNumberTextHeight),
            color = if (isRising) {
                colorResource(id = R.color.fs_green)
            } else {
                colorResource(id = R.color.fs_red)
            },
            style = LsTheme.typography.main.body2Bold,
            lineHeight = Dimens.textXxs
        )
    }
}

/**
 * Both colours are resource IDs taken from boxData. The text is uppercased, centred and kept to
 * one ellipsized line. Callers that need a smaller pill pass spacing_xs padding or a different
 * height and font size.
 */
@Composable
private fun TextInfo(
    boxData: TextBox,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = Dimens.textXs,
    height: Dp = MatchHistoryStyle.textInfoHeight,
    paddingRes: Int = R.dimen.spacing_s
) {
    Box(
        modifier = modifier
            .height(height)
            .background(
                color = colorResource(id = boxData.backgroundColor),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius))
            )
            .padding(
                start = dimensionResource(id = paddingRes),
                end = dimensionResource(id = paddingRes),
            )
    ) {
        Text(
            text = boxData.text.uppercase(),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = boxData.textColor),
            style = LsTheme.typography.main.body2Bold.copy(fontSize = fontSize),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun GameHistory(items: List<MatchHistoryRow.GameHistory>) {
    // FlowRow wraps the items onto further centred lines when they exceed the width. Each item is
    // flanked by spacing_s spacers, so neighbouring items are separated by two spacers.
    FlowRow(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                end = dimensionResource(R.dimen.spacing_xl)
            )
            .fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Center
    ) {
        items.forEach { item ->
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.spacing_s))
            )
            SingleBallItem(item = item)
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.spacing_s))
            )
        }
    }
}

/**
 * The bottom padding comes before height and border, so the border encloses only the
 * singleBallItemHeight box and the spacing_m gap lies outside it. The test tag is the item's
 * hashCode as a string, so it follows however GameHistory defines hashCode.
 */
@Composable
internal fun SingleBallItem(item: MatchHistoryRow.GameHistory, modifier: Modifier = Modifier) {
    Row(
        modifier =
        modifier
            .padding(bottom = dimensionResource(R.dimen.spacing_m))
            .height(MatchHistoryStyle.singleBallItemHeight)
            .border(
                width = MatchHistoryStyle.borderWidth,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius)),
                color = colorResource(id = R.color.fs_support_1)
            )
            .padding(
                start = dimensionResource(R.dimen.spacing_s),
                end = dimensionResource(R.dimen.spacing_s)
            )
            .semantics { testTag = item.hashCode().toString() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The side named in changeParticipantType is coloured fs_primary. In the preview, HOME
        // with 6 and 4 gives a primary "6", while ":" and "4" stay high-contrast.
        SingleBallScore(
            text = item.homeScore,
            color = if (item.changeParticipantType == ParticipantType.HOME) {
                R.color.fs_primary
            } else {
                R.color.fs_text_hi_contrast_color
            }
        )
        SingleBallScore(":")
        SingleBallScore(
            text = item.awayScore,
            color = if (item.changeParticipantType == ParticipantType.AWAY) {
                R.color.fs_primary
            } else {
                R.color.fs_text_hi_contrast_color
            }
        )
        // Null entries are dropped, and each remaining entry adds a smaller pill after the score.
        // An empty list draws nothing.
        item.pointInfo.filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.forEach {
                TextInfo(
                    boxData = it,
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_s)),
                    height = MatchHistoryStyle.pointInfoHeight,
                    fontSize = MatchHistoryStyle.pointInfoFontHeight,
                    paddingRes = R.dimen.spacing_xs
                )
            }
    }
}

@Composable
private fun SingleBallScore(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.fs_text_hi_contrast_color
) {
    // Each score text wraps itself in its own LsTheme.
    LsTheme {
        Text(
            text = text,
            modifier = modifier,
            color = colorResource(color),
            style = LsTheme.typography.main.body2Regular,
        )
    }
}

/**
 * pointInfo is empty here, so the preview shows only the score digits inside the border.
 */
@Preview
@Composable
private fun SingleBallItemPreview() {
    LsTheme {
        SingleBallItem(
            item = MatchHistoryRow.GameHistory(
                changeParticipantType = ParticipantType.HOME,
                homeScore = "6",
                awayScore = "4",
                pointInfo = listOf()
            )
        )
    }
}
