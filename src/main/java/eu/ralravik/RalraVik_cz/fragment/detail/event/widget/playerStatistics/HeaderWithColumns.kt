/*
 * Draws the header row of a player-statistics table: a full-width, fixed-height coloured strip
 * holding one uppercase, single-line label per column. HeaderWithColumns turns each column cell
 * into a width modifier, a text alignment and a bold or regular style, then hands these to Label,
 * which draws the text. The two previews render sample headers, one with an overlong first label.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.StyleSummaryHeader
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.playerStats.PlayerStatisticsViewState
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

/**
 * The whole row is wrapped in LsTheme, so the typography and colours read below come from that
 * theme.
 */
@Composable
fun HeaderWithColumns(
    viewState: PlayerStatisticsViewState.Row.Header,
    modifier: Modifier = Modifier,
) = LsTheme {
    // Padding comes after background and height, so the colour fills the full strip while only the
    // labels are inset from its edges.
    Row(
        modifier = modifier
            .background(colorResource(id = R.color.header))
            .fillMaxWidth()
            .height(StyleSummaryHeader.headerHeight)
            .padding(
                start = dimensionResource(id = R.dimen.spacing_xl),
                end = dimensionResource(id = R.dimen.spacing_m)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels are laid out left to right in list order; an empty list gives an empty coloured
        // strip.
        viewState.columnLabels.forEach { cellViewState ->
            val cellHeight = Modifier.height(dimensionResource(id = R.dimen.player_stat_item_height))
            // A width of -1 makes the cell take the remaining space.
            val cellModifier = when (cellViewState.width) {
                -1 -> cellHeight.weight(1f)
                else -> cellHeight.width(cellViewState.width.dp)
            }
            // The when has no else branch, so adding an Alignment value stops this from compiling
            // until it is mapped; Start and End map to the fixed Left and Right.
            val textAlign = when (cellViewState.alignment) {
                PlayerStatistics.Row.Alignment.Start -> TextAlign.Left
                PlayerStatistics.Row.Alignment.End -> TextAlign.Right
                PlayerStatistics.Row.Alignment.Center -> TextAlign.Center
            }
            val labelStyle = when {
                cellViewState.isBold -> LsTheme.typography.main.overline2Bold
                else -> LsTheme.typography.main.overline2Regular
            }
            // The arguments are positional and follow Label's parameter order.
            Label(
                cellViewState.data,
                textAlign,
                labelStyle,
                cellModifier,
            )
        }
    }
}

@Composable
private fun Label(
    text: String,
    textAlign: TextAlign,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    // uppercase() is locale-independent, so the same label renders identically on every device.
    val label = text.uppercase()
    // A single line with an ellipsis keeps every header the same height and cuts long text instead
    // of wrapping it.
    Text(
        text = label,
        textAlign = textAlign,
        style = textStyle,
        color = LsTheme.colors.core.contentSecondary,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Preview
@Composable
private fun HeaderRow() {
    // One weighted first column plus three 36 dp columns; the last three omit alignment and use
    // ColumnCell's default.
    HeaderWithColumns(
        viewState = PlayerStatisticsViewState.Row.Header(
            listOf(
                PlayerStatisticsViewState.Row.ColumnCell("Header", -1, true, PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("A", 36, true),
                PlayerStatisticsViewState.Row.ColumnCell("B", 36, true),
                PlayerStatisticsViewState.Row.ColumnCell("PST", 36, true),
            )
        )
    )
}

/**
 * Weighted cells are measured after fixed ones, so the long text is cut with an ellipsis and the
 * 36 dp columns keep their width.
 */
@Preview
@Composable
private fun HeaderRowLongName() {
    HeaderWithColumns(
        viewState = PlayerStatisticsViewState.Row.Header(
            listOf(
                PlayerStatisticsViewState.Row.ColumnCell(
                    "Header description which is extraordinarily long to test overflow",
                    -1,
                    true,
                    PlayerStatistics.Row.Alignment.Start
                ),
                PlayerStatisticsViewState.Row.ColumnCell("A", 36, true),
                PlayerStatisticsViewState.Row.ColumnCell("B", 36, true),
                PlayerStatisticsViewState.Row.ColumnCell("PST", 36, true),
            )
        )
    )
}
