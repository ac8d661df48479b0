/*
 * Renders an event's summary results table in Compose. It shows a header row of column titles,
 * then two participant rows with one cell per column. An optional text column on the right spans
 * both rows, and an optional extra results row and an info line can follow. The layout type in the
 * TableResults state supplies the column list, and both the header and every team row walk that
 * list and size cells through the same getColumnWidth mapping, so the titles line up with the
 * scores. Cell text comes from getResultText, which reads the results or stats map or converts the
 * event score string, and cell colour comes from getResultTextColorId. The private preview
 * functions each build one fixed state for a layout type and draw it through WithConvertor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.StyleSummaryHeader
import eu.ralravik.RalraVik_cz.fragment.detail.utils.SpanToAnnotatedStringConvertor
import eu.ralravik.RalraVik_cz.utils.compose.ComposePreview
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsColumnType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewState
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

/**
 * Baseball state with both a service icon and a batsman icon and serviceSide HOME, so
 * getServiceIcon gives the home row the service icon and the away row the batsman icon. Away has
 * fewer result keys than home, and any column whose key is missing for a side draws empty text.
 */
@Composable
private fun PreviewBaseball() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Baseball
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home swapnuty",
            participantNameAway = "Away swapnuty",
            winnerSide = TeamSide.AWAY,
            serviceSide = TeamSide.HOME,
            serviceIcon = R.drawable.icon_03_incidents_serve_baseball,
            batsmanIcon = R.drawable.icon_03_incidents_serve_baseball_bat,
            isLive = true,
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.CURRENT to "13",
                    ResultType.PART_1 to "6",
                    ResultType.PART_2 to "7",
                    ResultType.PART_9 to "13",
                    ResultType.PART_X to "24",
                    ResultType.HITS to "32",
                    ResultType.ERRORS to "45",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.CURRENT to "25",
                    ResultType.PART_1 to "7",
                    ResultType.PART_2 to "11",
                ),
            ),
            extraRowInfoText = "Nadhazovaci » Strider S. [ATL] (V, 1-0), Syndergaard N. [NYM] (P 0-1)",
        )
    )
}

/**
 * Basketball state with no serviceSide, so getServiceIcon returns null for both rows. If the
 * layout has a service slot, each row then draws an equal-width spacer in its place.
 */
@Composable
private fun PreviewBasketball() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Basketball
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home dlouhe jmeno vyteckovane",
            participantNameAway = "Away dlouhe jmeno vyteckovane",
            winnerSide = TeamSide.HOME,
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.CURRENT to "139",
                    ResultType.PART_1 to "45",
                    ResultType.PART_2 to "38",
                    ResultType.PART_3 to "29",
                    ResultType.PART_4 to "62",
                    ResultType.PART_5 to "25",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.CURRENT to "145",
                    ResultType.PART_1 to "83",
                    ResultType.PART_2 to "24",
                ),
            ),
        )
    )
}

/**
 * Box state with no results map at all. The main content is bothResultColumnText, which appears
 * only when the layout's first column has a both-result formatter; its newline gives two of the
 * three allowed lines.
 */
@Composable
private fun PreviewBox() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Box
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home",
            participantNameAway = "Away",
            winnerSide = TeamSide.HOME,
            bothResultColumnText = "Gonzales R. (Nic)\nNa body - Kolo 12",
        )
    )
}

/**
 * Cricket state where serviceSide is HOME but only batsmanIcon is set. getServiceIcon therefore
 * returns null for the home row and the batsman icon for the away row. The Duel score feeds its
 * two strings as coloredResult to the home and away rows respectively.
 */
@Composable
private fun PreviewCricket() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Cricket
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home dlouhe jmeno vyteckovane",
            participantNameAway = "Away dlouhe jmeno vyteckovane",
            winnerSide = TeamSide.HOME,
            serviceSide = TeamSide.HOME,
            batsmanIcon = R.drawable.icon_03_incidents_serve_cricket_bat,
            isLive = true,
            extraRowInfoText = "Batsman bowler\nRecent overs",
            eventScore = EventScore.Duel(
                "<L>139/14</L> (157)",
                "29",
            ),
        )
    )
}

/**
 * Darts state with start positions set, so each name is followed by the position in parentheses,
 * for example "(Q)" and "(32)".
 */
@Composable
private fun PreviewDartsSets() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.DartsSets
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home dlouhe jmeno vyteckovane",
            participantNameAway = "Away dlouhe jmeno vyteckovane",
            participantStartPosHome = "Q",
            participantStartPosAway = "32",
            winnerSide = TeamSide.AWAY,
            serviceSide = TeamSide.HOME,
            serviceIcon = R.drawable.icon_03_incidents_serve_dart,
            isLive = true,
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.GAME to "501",
                    ResultType.CURRENT to "13",
                    ResultType.PART_1 to "12",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.GAME to "456",
                    ResultType.CURRENT to "9",
                    ResultType.PART_1 to "2",
                ),
            ),
            bothResultColumnText = "23L",
        )
    )
}

/**
 * Netball state with no winnerSide argument, so a name is drawn bold only if the TableResults
 * default for winnerSide equals that row's side.
 */
@Composable
private fun PreviewNetballNoWinner() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Netball
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home dlouhe jmeno vyteckovane",
            participantNameAway = "Away dlouhe jmeno vyteckovane",
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.CURRENT to "139",
                    ResultType.PART_1 to "45",
                    ResultType.PART_2 to "38",
                    ResultType.PART_3 to "29",
                    ResultType.PART_4 to "62",
                    ResultType.PART_5 to "25",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.CURRENT to "145",
                    ResultType.PART_1 to "83",
                    ResultType.PART_2 to "24",
                ),
            ),
        )
    )
}

/**
 * Pesapallo state carrying many result keys for home. Only keys referenced by the layout's columns
 * are looked up; any other entries in the map are never read.
 */
@Composable
private fun PreviewPesapallo() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Pesapallo
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home dlouhe jmeno vyteckovane",
            participantNameAway = "Away dlouhe jmeno vyteckovane",
            winnerSide = TeamSide.AWAY,
            serviceSide = TeamSide.HOME,
            serviceIcon = R.drawable.icon_03_incidents_serve_pesapallo_ball,
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.CURRENT to "19",
                    ResultType.PART_1 to "3",
                    ResultType.PART_2 to "4",
                    ResultType.PART_3 to "0",
                    ResultType.PART_4 to "7",
                    ResultType.PART_X to "12",
                    ResultType.PART_5 to "3",
                    ResultType.PART_6 to "0",
                    ResultType.PART_7 to "2",
                    ResultType.PART_8 to "5",
                    ResultType.PESAPALLO_SECOND_HALF to "13",
                    ResultType.PART_9 to "4",
                    ResultType.PESAPALLO_PENALTIES to "7",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.CURRENT to "8",
                    ResultType.PART_1 to "0",
                    ResultType.PART_2 to "3",
                ),
            ),
        )
    )
}

/**
 * Tennis state where the PART_n_EX keys are present for both sides, so columns that name them as
 * resultTypeExtra draw the small second value beside the main score. The extraRowResults and
 * extraRowResultText feed the extra results row.
 */
@Composable
private fun PreviewTennis() {
    ComposePreview.CreateKoin()
    val embeddedType = SummaryResultsLayoutType.Tennis
    WithConvertor(
        SummaryResultsViewState.TableResults(
            layoutType = embeddedType,
            participantNameHome = "Home",
            participantNameAway = "Away",
            participantStartPosHome = "Q",
            participantStartPosAway = "32",
            winnerSide = TeamSide.AWAY,
            serviceSide = TeamSide.HOME,
            serviceIcon = R.drawable.icon_03_incidents_serve_tennis,
            isLive = true,
            results = mapOf(
                TeamSide.HOME to mapOf(
                    ResultType.GAME to "40",
                    ResultType.CURRENT to "13",
                    ResultType.PART_1 to "6",
                    ResultType.PART_1_EX to "23",
                    ResultType.PART_2 to "7",
                    ResultType.PART_2_EX to "35",
                    ResultType.PART_3 to "21",
                ),
                TeamSide.AWAY to mapOf(
                    ResultType.GAME to "30",
                    ResultType.CURRENT to "25",
                    ResultType.PART_1 to "7",
                    ResultType.PART_1_EX to "25",
                    ResultType.PART_2 to "6",
                    ResultType.PART_2_EX to "33",
                    ResultType.PART_3 to "23",
                ),
            ),
            extraRowResults = mapOf(
                ResultType.CURRENT to "8:45",
                ResultType.PART_1 to "2:32",
                ResultType.PART_2 to "3:28",
            ),
            extraRowResultText = "Match time:",
        )
    )
}

/**
 * Public entry point that draws the whole table for one TableResults state. The
 * spanToAnnotatedStringConvertor is handed down to every team row and is used only by columns
 * whose result type is Colored. The outer Column fills the width and wraps its height, so the
 * number of optional rows shown decides the final height.
 */
@Composable
fun SummaryTableResultsItem(
    data: SummaryResultsViewState.TableResults,
    spanToAnnotatedStringConvertor: SpanToAnnotatedStringConvertor,
    modifier: Modifier = Modifier,
) {
    // The theme wrapper supplies the typography read through LsTheme.typography below.
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.background))
        ) {
            // This one layout type drives the header columns, the team cells, the both-result
            // column, the extra results row and the info row.
            val layoutType = data.layoutType

            SummaryResultsHeaderRow(layoutType)

            // A Spacer with only padding occupies spacing_s of height, separating the header from
            // the team rows.
            Spacer(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.spacing_s)
                )
            )

            // Holds exactly two team rows, each StyleSummaryResults.rowHeight tall, which is why
            // the height is rowHeight * 2. Its start and end padding match the header row so the
            // columns align.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(StyleSummaryResults.rowHeight * 2)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_xl),
                        end = dimensionResource(R.dimen.spacing_m),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted column takes all width left after the optional both-result column
                // on the right.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // Splits the event score into per-row coloured strings. A Duel gives home and
                    // away their own strings. A Text score goes to the home row only, leaving away
                    // null. Any other value gives null for both, so Colored cells render empty.
                    val (homeScore, awayScore) = data.eventScore.let { score ->
                        when (score) {
                            is EventScore.Duel -> score.homeScore to score.awayScore
                            is EventScore.Text -> score.score to null
                            else -> null to null
                        }
                    }
                    // Home is always built first. Each entry keeps its teamSide, so lookups below
                    // still match the right maps after any reordering.
                    val rowData = listOf(
                        ParticipantData(
                            teamSide = TeamSide.HOME,
                            participantName = data.participantNameHome,
                            participantStartPos = data.participantStartPosHome,
                            coloredResult = homeScore,
                        ),
                        ParticipantData(
                            teamSide = TeamSide.AWAY,
                            participantName = data.participantNameAway,
                            participantStartPos = data.participantStartPosAway,
                            coloredResult = awayScore,
                        )
                    )

                    // Layouts with hasTeamSwap draw away above home. asReversed only changes
                    // iteration order, and each row still reads results, stats and winner status
                    // by its own teamSide.
                    val scores = if (layoutType.hasTeamSwap) rowData.asReversed() else rowData
                    scores.forEach {
                        // A side missing from results or stats gets an empty map, so its cells
                        // show empty text instead of failing. A row is bold only when winnerSide
                        // equals its side, so a null winnerSide leaves both rows regular.
                        SummaryResultsTeamRow(
                            layoutType = layoutType,
                            results = data.results[it.teamSide] ?: emptyMap(),
                            stats = data.stats[it.teamSide] ?: emptyMap(),
                            isLive = data.isLive,
                            participantName = it.participantName,
                            participantRank = it.participantStartPos,
                            isWinner = data.winnerSide == it.teamSide,
                            serviceIcon = getServiceIcon(
                                side = it.teamSide,
                                serviceSide = data.serviceSide,
                                serviceIcon = data.serviceIcon,
                                batsmanIcon = data.batsmanIcon
                            ),
                            coloredData = it.coloredResult,
                            spanToAnnotatedStringConvertor = spanToAnnotatedStringConvertor,
                        )
                    }
                }
                // Only the first column is checked for a both-result formatter. When it has one, a
                // single text is drawn to the right of both team rows and vertically centred
                // across them. The team rows filter such columns out, so that text is not drawn
                // twice.
                layoutType.columns.firstOrNull()?.let { type ->
                    if (type.hasBothResultColumnFormatter()) {
                        // A null text becomes empty. The colour is looked up with isLive false, so
                        // this text never takes the live colour. Text longer than three lines is
                        // ellipsised.
                        Text(
                            text = data.bothResultColumnText.orEmpty(),
                            modifier = Modifier.width(type.columnWidth.getColumnWidth()),
                            color = colorResource(id = type.getResultTextColorId(false)),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = if (type.resultTextStyle.isBold) {
                                LsTheme.typography.main.body2Bold
                            } else {
                                LsTheme.typography.main.body2Regular
                            },
                        )
                    }
                }
            }

            // Adds spacing_s below the team rows, before any divider.
            Spacer(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_s)))

            // The extra results row needs both a layout that names extra result types and
            // non-empty extraRowResults. With either missing, neither the divider nor the row is
            // drawn.
            if ((layoutType.extraRowResultTypes.isNotEmpty()) && !data.extraRowResults.isEmpty()) {
                Divider(
                    color = colorResource(id = R.color.row_delimiter),
                    thickness = dimensionResource(R.dimen.borderThin)
                )
                SummaryResultsExtraResultsRow(
                    layoutType = layoutType,
                    results = data.extraRowResults,
                    text = data.extraRowResultText,
                )
            }

            // The info line needs a layout with an extra-row-info formatter and a text that is
            // neither null nor blank. A blank string hides the divider too.
            if (layoutType.hasExtraRowInfoFormatter()) {
                val text = data.extraRowInfoText
                if (!text.isNullOrBlank()) {
                    Divider(
                        color = colorResource(id = R.color.row_delimiter),
                        thickness = dimensionResource(R.dimen.borderThin)
                    )
                    // End-aligned and at least rowHeightExtraResult tall, so the line can wrap
                    // onto several lines and grow. The test tag lets tests find the line.
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = StyleSummaryResults.rowHeightExtraResult)
                            .padding(
                                top = dimensionResource(R.dimen.spacing_s),
                                bottom = dimensionResource(R.dimen.spacing_s),
                                start = dimensionResource(R.dimen.spacing_xl),
                                end = dimensionResource(R.dimen.spacing_xl),
                            )
                            .testTag("ExtraRowInfo"),
                        color = colorResource(id = R.color.fs_support_3),
                        textAlign = TextAlign.End,
                        style = LsTheme.typography.main.overline3Bold,
                    )
                }
            }
        }
    }
}

/**
 * Composes the table with a new SpanToAnnotatedStringConvertor created on each composition, so the
 * previews need no converter passed in.
 */
@Composable
private fun WithConvertor(
    model: SummaryResultsViewState.TableResults,
) {
    SummaryTableResultsItem(
        data = model,
        spanToAnnotatedStringConvertor = SpanToAnnotatedStringConvertor()
    )
}

/**
 * Draws the column titles on the header background. Unlike the team rows, it keeps columns with a
 * both-result formatter. Its title then sits over the both-result text, which uses the same width
 * mapping.
 */
@Composable
private fun SummaryResultsHeaderRow(
    layoutType: SummaryResultsLayoutType,
) {
    LsTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(StyleSummaryHeader.headerHeight)
                .background(colorResource(R.color.header))
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    end = dimensionResource(R.dimen.spacing_m)
                ),
        ) {
            // The weighted spacer stands in for the weighted name column of the team rows, pushing
            // the titles right so each one sits above its cells.
            Spacer(modifier = Modifier.weight(1f))

            // Iterates in the same order as the team rows, so title n sits over cell n.
            layoutType.columns.forEach { columnType ->
                SummaryResultsHeaderText(columnType)
            }
        }
    }
}

/**
 * Draws one optional row of extra results under the team rows, with an optional label before them.
 * Each result cell uses the normal resultColumnWidth, whatever width the layout's own columns use.
 */
@Composable
private fun SummaryResultsExtraResultsRow(
    layoutType: SummaryResultsLayoutType,
    results: Map<ResultType, String>,
    text: String?,
) {
    LsTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(StyleSummaryResults.rowHeightExtraResult)
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    end = dimensionResource(R.dimen.spacing_m),
                )
                .testTag("ExtraRowResults"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // empty space
            Spacer(modifier = Modifier.weight(1f))
            // With a null label no text is drawn, and the cells start directly after the spacer.
            text?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(
                        end = dimensionResource(R.dimen.spacing_s)
                    ),
                    color = colorResource(id = R.color.fs_support_3),
                    style = LsTheme.typography.main.overline3Bold
                )
            }
            // Only types listed by the layout are shown, in the layout's order. Entries in results
            // that the layout does not list are ignored.
            layoutType.extraRowResultTypes.forEach { resultType ->
                val item = results[resultType]
                // A single line with visible overflow, so a value wider than the column draws past
                // its edges instead of being cut.
                if (item != null) {
                    Text(
                        text = item,
                        modifier = Modifier.width(StyleSummaryResults.resultColumnWidth),
                        color = colorResource(id = R.color.fs_support_3),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        maxLines = 1,
                        style = LsTheme.typography.main.overline3Bold
                    )
                } else {
                    // A missing value still takes its column width, so later values stay under the
                    // right columns. For example, if only PART_2 is present, an empty slot is left
                    // where PART_1 would be.
                    Spacer(modifier = Modifier.width(StyleSummaryResults.resultColumnWidth))
                }
            }
        }
    }
}

/**
 * Draws one participant row of height rowHeight. It has a name area, an optional service slot, and
 * one cell per column except both-result columns. Cells use the same width mapping as the header
 * so they line up under the titles.
 */
@Composable
private fun SummaryResultsTeamRow(
    layoutType: SummaryResultsLayoutType,
    results: Map<ResultType, String>,
    stats: Map<StatsType, String>,
    isLive: Boolean,
    participantName: String,
    participantRank: String,
    isWinner: Boolean,
    serviceIcon: Int?,
    coloredData: String?,
    spanToAnnotatedStringConvertor: SpanToAnnotatedStringConvertor,
) {
    LsTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(StyleSummaryResults.rowHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name area takes all width left after the service slot and the score cells.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // weight with fill = false lets the name shrink to its text, so the rank follows
                // it directly. It still caps the name at the available width, where it is
                // ellipsised to one line.
                Text(
                    text = participantName,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, fill = false),
                    color = colorResource(id = R.color.fs_secondary_2),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (isWinner) {
                        LsTheme.typography.main.body2Bold
                    } else {
                        LsTheme.typography.main.body2Regular
                    },
                )
                // An empty rank draws nothing. Otherwise it is wrapped in parentheses, for example
                // "32" becomes "(32)".
                if (participantRank.isNotEmpty()) {
                    Text(
                        text = "($participantRank)",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentWidth()
                            .padding(
                                start = dimensionResource(R.dimen.spacing_s)
                            ),
                        color = colorResource(id = R.color.fs_support_3),
                        style = LsTheme.typography.main.body2Regular,
                    )
                }
            }
            // The service slot exists only for layouts with hasService. When present, it always
            // takes the same width so both rows' score cells align.
            if (layoutType.hasService) {
                if (serviceIcon != null) {
                    // The image occupies margin + padding before it, serviceIconSize, then padding
                    // after it.
                    Image(
                        painter = painterResource(serviceIcon),
                        contentDescription = "ImageService",
                        modifier = Modifier
                            .padding(
                                start = StyleSummaryResults.serviceIconMargin + StyleSummaryResults.serviceIconPadding,
                                end = StyleSummaryResults.serviceIconPadding,
                            )
                            .width(StyleSummaryResults.serviceIconSize)
                            .height(StyleSummaryResults.serviceIconSize),
                    )
                } else {
                    // empty space
                    Spacer(
                        modifier = Modifier.width(
                            StyleSummaryResults.serviceIconMargin + StyleSummaryResults.serviceIconPadding +
                                StyleSummaryResults.serviceIconSize + StyleSummaryResults.serviceIconPadding
                        )
                    )
                }
            }
            // Both-result columns are drawn once by the parent across both rows, so they are
            // skipped here.
            layoutType.columns
                .filter { !it.hasBothResultColumnFormatter() }
                .forEach { columnType ->
                    // 2 stage result
                    if (columnType.resultTypeExtra != null && results[columnType.resultTypeExtra] != null) {
                        // The box keeps the column's width and centres the main score, while the
                        // extra value is aligned inside the same box.
                        Box(
                            modifier = Modifier
                                .width(columnType.columnWidth.getColumnWidth())
                                .fillMaxHeight(),
                            contentAlignment = Alignment.Center
                        ) {
                            SummaryResultsText(
                                columnType, results, stats, isLive,
                                coloredData, spanToAnnotatedStringConvertor
                            )
                            // Modifier order matters here. requiredWidth of 38dp minus the 24dp
                            // start padding leaves 14dp for the text, which is pinned to the box's
                            // top end, pushed down 4dp, and clipped if wider.
                            results[columnType.resultTypeExtra]?.let { extraResult ->
                                Text(
                                    text = extraResult,
                                    modifier = Modifier
                                        .requiredWidth(38.dp)
                                        .padding(start = 24.dp)
                                        .align(Alignment.TopEnd)
                                        .padding(top = 4.dp),
                                    color = colorResource(id = R.color.fs_support_4),
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Clip,
                                    style = LsTheme.typography.main.overline3Regular,
                                )
                            }
                        }
                    } else {
                        // Plain cell without an extra value.
                        SummaryResultsText(
                            columnType, results, stats, isLive,
                            coloredData, spanToAnnotatedStringConvertor
                        )
                    }
                }
        }
    }
}

/**
 * Chooses the icon for one row from the serving side. The serving side gets serviceIcon, and the
 * other side gets batsmanIcon. Either can be null, which yields null for that row, and a null
 * serviceSide yields null for both. For example, with serviceSide HOME, serviceIcon A and
 * batsmanIcon B, home gets A and away gets B.
 */
@Composable
private fun getServiceIcon(
    side: TeamSide,
    serviceSide: TeamSide?,
    serviceIcon: Int?,
    batsmanIcon: Int?,
): Int? {
    return if (serviceSide != null) {
        if (side == serviceSide && serviceIcon != null) {
            serviceIcon
        } else if (side != serviceSide && batsmanIcon != null) {
            batsmanIcon
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * One header title, sized through the same getColumnWidth mapping as the cells below it and
 * centred vertically in the header row.
 */
@Composable
private fun RowScope.SummaryResultsHeaderText(
    columnType: SummaryResultsColumnType,
) {
    Text(
        text = columnType.headerText,
        modifier = Modifier
            .width(columnType.columnWidth.getColumnWidth())
            .align(Alignment.CenterVertically),
        color = colorResource(id = R.color.fs_support_4),
        textAlign = TextAlign.Center,
        style = LsTheme.typography.main.overline2Bold,
    )
}

@Composable
private fun SummaryResultsText(
    columnType: SummaryResultsColumnType,
    results: Map<ResultType, String>,
    stats: Map<StatsType, String>,
    isLive: Boolean,
    coloredData: String?,
    spanToAnnotatedStringConvertor: SpanToAnnotatedStringConvertor,
) {
    // Only columns without a both-result formatter reach here, and those all set typeOfResult.
    val text = columnType.typeOfResult!!.getResultText(
        results, stats, coloredData, spanToAnnotatedStringConvertor
    )
    // width reserves the column's slot in the row, and the later requiredWidth lays the text out
    // spacing_s wider, centred on that slot. A value slightly wider than the column then spills
    // evenly into its neighbours instead of wrapping.
    Text(
        text = text,
        modifier = Modifier
            .width(columnType.columnWidth.getColumnWidth())
            .requiredWidth(columnType.columnWidth.getColumnWidth() + dimensionResource(R.dimen.spacing_s)),
        color = colorResource(id = columnType.getResultTextColorId(isLive)),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Visible,
        style = if (columnType.resultTextStyle.isBold) {
            LsTheme.typography.main.body2Bold
        } else {
            LsTheme.typography.main.body2Regular
        },
    )
}

/**
 * Maps the column's width class to a StyleSummaryResults dimension. Any value not listed falls
 * back to the normal column width.
 */
@Composable
private fun SummaryResultsColumnType.ColumnWidth.getColumnWidth(): Dp {
    return when (this) {
        SummaryResultsColumnType.ColumnWidth.NORMAL -> StyleSummaryResults.resultColumnWidth
        SummaryResultsColumnType.ColumnWidth.THIN -> StyleSummaryResults.resultColumnWidthThin
        SummaryResultsColumnType.ColumnWidth.WIDE -> StyleSummaryResults.resultColumnWidthWide
        SummaryResultsColumnType.ColumnWidth.EXTRA_WIDE -> StyleSummaryResults.resultColumnWidthExtra
        SummaryResultsColumnType.ColumnWidth.BEST_OF_FRAMES -> StyleSummaryResults.resultColumnWidthBothResult
        SummaryResultsColumnType.ColumnWidth.BOX -> StyleSummaryResults.resultColumnWidthBothResultBox
        SummaryResultsColumnType.ColumnWidth.CRICKET -> StyleSummaryResults.resultColumnWidthCricket
        else -> StyleSummaryResults.resultColumnWidth
    }
}

/**
 * Builds a cell's text from the source the column names. Result and Stats look up their key
 * through getTypeAsEnum in the matching map, and a missing key gives empty text. Colored converts
 * the row's event score string with fs_primary as the colour argument, and a null score gives
 * empty text. Any other kind yields empty text.
 */
@Composable
private fun SummaryResultsColumnType.TypeOfResult.getResultText(
    results: Map<ResultType, String>,
    stats: Map<StatsType, String>,
    coloredData: String?,
    converter: SpanToAnnotatedStringConvertor,
): AnnotatedString {
    return when (this) {
        is SummaryResultsColumnType.TypeOfResult.Result -> AnnotatedString(results.get(getTypeAsEnum()) ?: "")
        is SummaryResultsColumnType.TypeOfResult.Stats -> AnnotatedString(stats.get(getTypeAsEnum()) ?: "")
        is SummaryResultsColumnType.TypeOfResult.Colored -> converter.convert(
            coloredData ?: "",
            colorResource(R.color.fs_primary),
        )
        else -> AnnotatedString("")
    }
}

/**
 * Chooses a cell's colour resource. A live match colours the cell fs_primary only if the column
 * allows it through showResultLiveColor. Otherwise the colour depends on the text style: the three
 * score styles use fs_secondary_2, GAME uses fs_support_3, and any other style uses fs_support_4.
 */
@ColorRes
@Composable
private fun SummaryResultsColumnType.getResultTextColorId(isLive: Boolean): Int {
    return if (isLive && showResultLiveColor) {
        R.color.fs_primary
    } else {
        when (resultTextStyle) {
            SummaryResultsColumnType.ResultTextStyle.SCORE -> R.color.fs_secondary_2
            SummaryResultsColumnType.ResultTextStyle.SCORE_BOLD -> R.color.fs_secondary_2
            SummaryResultsColumnType.ResultTextStyle.COLORED_BOLD -> R.color.fs_secondary_2
            SummaryResultsColumnType.ResultTextStyle.GAME -> R.color.fs_support_3
            else -> R.color.fs_support_4
        }
    }
}
