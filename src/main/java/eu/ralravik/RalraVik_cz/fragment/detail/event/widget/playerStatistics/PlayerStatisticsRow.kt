/*
 * Renders one row of a player statistics table in Compose, with three public PlayerStatisticsRow
 * overloads picked at compile time by the Player subtype of the view state. Each overload wraps
 * its layout in LsTheme, pads the row with spacing_xl at the start and spacing_m at the end, and
 * sends every ColumnCell through the private RowScope.Data helper. Data turns a cell's width,
 * alignment and bold flag into a single-line, ellipsized Text. Default draws a compact 24dp row,
 * PlayerWithSecondRow stacks a secondary-colored line under the cells, and PlayerWithCountry puts
 * an optional flag before larger-text cells in a 40dp row.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.playerStats.PlayerStatisticsViewState
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

/**
 * Preview of the country variant. The three fixed 36dp columns take 108dp, so the -1 name cell
 * gets the row width minus the padding, the flag, its spacer and those 108dp.
 */
@Preview
@Composable
private fun BasketballRow() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.PlayerWithCountry(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("Abbas Z. (JOR)", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("23", 36, isBold = true),
                PlayerStatisticsViewState.Row.ColumnCell("2", 36),
                PlayerStatisticsViewState.Row.ColumnCell("3", 36),
            ),
            countryFlag = R.drawable.country_flag_1
        )
    )
}

/**
 * Same layout with an overlong name, which shows the name being cut with an ellipsis inside its
 * weighted cell instead of wrapping.
 */
@Preview
@Composable
private fun BasketballRowLongName() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.PlayerWithCountry(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("This name does not exists in the real world but is really long", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("23", 36, isBold = true),
                PlayerStatisticsViewState.Row.ColumnCell("2", 36),
                PlayerStatisticsViewState.Row.ColumnCell("3", 36),
            ),
            countryFlag = R.drawable.country_flag_1
        )
    )
}

/**
 * Preview of the compact Default variant, including an End-aligned 150dp cell that pushes its text
 * against the right padding.
 */
@Preview
@Composable
private fun BatsmanInfoRow() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.Default(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("Total:", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("222/10", 40),
                PlayerStatisticsViewState.Row.ColumnCell("(3.36 runs per over)", 150, alignment = PlayerStatistics.Row.Alignment.End),
            ),
        )
    )
}

/**
 * Preview of the two-line variant with short first-row data and a short second line.
 */
@Preview
@Composable
private fun BatsmanRow() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.PlayerWithSecondRow(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("Abbas Z. (JOR)", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("116", 30),
                PlayerStatisticsViewState.Row.ColumnCell("173", 30),
                PlayerStatisticsViewState.Row.ColumnCell("50.29", 40),
            ),
            secondRow = "this is some info"
        )
    )
}

/**
 * Shows that both the name cell and the second line truncate to one line when their text is too
 * long.
 */
@Preview
@Composable
private fun BatsmanRowLongName() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.PlayerWithSecondRow(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("This name does not exists in the real world but is really long", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("116", 30),
                PlayerStatisticsViewState.Row.ColumnCell("173", 30),
                PlayerStatisticsViewState.Row.ColumnCell("50.29", 40),
            ),
            secondRow = "this is some information on second line that also very very long, way longer than usual"
        )
    )
}

/**
 * Preview of a Default row with six cells, five of them fixed width.
 */
@Preview
@Composable
private fun BowlerRow() {
    PlayerStatisticsRow(
        viewState = PlayerStatisticsViewState.Row.Player.Default(
            columnData = listOf(
                PlayerStatisticsViewState.Row.ColumnCell("Rajitha K.", -1, alignment = PlayerStatistics.Row.Alignment.Start),
                PlayerStatisticsViewState.Row.ColumnCell("6", 30),
                PlayerStatisticsViewState.Row.ColumnCell("2", 30),
                PlayerStatisticsViewState.Row.ColumnCell("18", 30),
                PlayerStatisticsViewState.Row.ColumnCell("1", 30),
                PlayerStatisticsViewState.Row.ColumnCell("3.00", 40),
            )
        )
    )
}

/**
 * Must be called inside a Row, because the weight modifier exists only in RowScope. Weighted cells
 * split the space that the fixed-width cells leave, so two -1 cells would each get half of it.
 */
@Composable
private fun RowScope.Data(
    cell: PlayerStatisticsViewState.Row.ColumnCell,
    extraSmall: Boolean,
    modifier: Modifier = Modifier
) {
    // A width of -1 lets the cell take the remaining space of the row
    val cellModifier = if (cell.width == -1) {
        modifier.weight(1f)
    } else {
        // Widths are read as dp, so a width of 36 becomes 36.dp no matter how long the text is.
        modifier.width(cell.width.dp)
    }

    // The when has no else branch, so any new Alignment value needs a branch here before the code
    // compiles.
    val textAlign = when (cell.alignment) {
        PlayerStatistics.Row.Alignment.Start -> TextAlign.Start
        PlayerStatistics.Row.Alignment.End -> TextAlign.End
        PlayerStatistics.Row.Alignment.Center -> TextAlign.Center
    }

    // Order matters: the bold and extraSmall check comes first, so compact rows keep their bold
    // cells. For example, isBold true with extraSmall false falls through to body2Bold.
    val textStyle: TextStyle = when {
        cell.isBold && extraSmall -> LsTheme.typography.main.overline2Bold
        extraSmall -> LsTheme.typography.main.overline2Regular
        cell.isBold -> LsTheme.typography.main.body2Bold
        else -> LsTheme.typography.main.body2Regular
    }

    // maxLines = 1 with Ellipsis keeps each cell on one line, so long values never grow the
    // fixed-height rows.
    Text(
        text = cell.data,
        modifier = cellModifier,
        style = textStyle,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun PlayerStatisticsRow(
    viewState: PlayerStatisticsViewState.Row.Player.Default,
    modifier: Modifier = Modifier
) {
    LsTheme {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(start = dimensionResource(R.dimen.spacing_xl), end = dimensionResource(R.dimen.spacing_m)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            viewState.columnData.forEach {
                // Passes extraSmall as true, so the cells use the overline2 styles that fit the
                // 24dp row height. wrapContentHeight lets the Row center the text vertically.
                Data(it, true, Modifier.wrapContentHeight())
            }
        }
    }
}

@Composable
fun PlayerStatisticsRow(
    viewState: PlayerStatisticsViewState.Row.Player.PlayerWithSecondRow,
    modifier: Modifier = Modifier
) {
       LsTheme {
           Column(
               modifier = modifier,
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start
           ) {
               // This row has no fixed height. Its height comes from the tallest cell plus the 5dp
               // vertical padding that each cell gets.
               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .wrapContentHeight()
                       .padding(start = dimensionResource(R.dimen.spacing_xl), end = dimensionResource(R.dimen.spacing_m)),
                   verticalAlignment = Alignment.CenterVertically,
               ) {
                   viewState.columnData.forEach {
                       Data(it, true, Modifier
                           .wrapContentHeight()
                           .padding(vertical = 5.dp))
                   }
               }

               // The second line gets a fixed 19dp row, and its 5dp bottom padding leaves about
               // 14dp for text sized Dimens.textXs.
               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .height(19.dp)
                       .padding(start = dimensionResource(R.dimen.spacing_xl), end = dimensionResource(R.dimen.spacing_m)),
                   verticalAlignment = Alignment.CenterVertically,
               ) {
                   // This text does not go through Data, so it has no cell width. It is limited
                   // only by the row width and is cut with an ellipsis.
                   Text(
                       text = viewState.secondRow,
                       modifier = Modifier.padding(bottom = 5.dp),
                       color = colorResource(id = R.color.textColorSecondary),
                       fontSize = Dimens.textXs,
                       overflow = TextOverflow.Ellipsis,
                       maxLines = 1,
                   )
               }
           }
        }
}

@Composable
fun PlayerStatisticsRow(
    viewState: PlayerStatisticsViewState.Row.Player.PlayerWithCountry,
    modifier: Modifier = Modifier
) {
    LsTheme {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = dimensionResource(R.dimen.spacing_xl), end = dimensionResource(R.dimen.spacing_m)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // countryFlag may be null. In that case neither the image nor the spacer is drawn, and
            // the first cell starts right at the start padding.
            viewState.countryFlag?.let {
                // The flag is drawn at 24x16dp. With a null contentDescription, accessibility
                // services skip the image.
                Image(painter = painterResource(id = it), contentDescription = null, modifier = Modifier
                    .height(16.dp)
                    .width(24.dp))
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_m)))
            }

            viewState.columnData.forEach {
                // Passes extraSmall as false, so the cells use the larger body2 styles. Each
                // cell's height comes from the player_stat_item_height dimension and not from its
                // text.
                Data(it, false, Modifier.height(dimensionResource(R.dimen.player_stat_item_height)))
            }
        }
    }
}
