/*
 * Renders one fall-of-wickets entry as a horizontal Compose row. A fixed-width balls-and-overs
 * label sits on the left, a middle column holds an optional flag, the name and a status line, and
 * the runs-and-wickets text sits on the right. The caller supplies a FallOfWicketsViewState.Row
 * and an optional modifier, and sizes come from Style and dimension resources. Three further
 * composables render the row with fixed sample data: a typical entry, very long texts, and a
 * missing flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets.FallOfWicketsViewState

@Composable
fun FallOfWicketsRow(
    viewState: FallOfWicketsViewState.Row,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The caller's modifier goes first, then a minimum height, full width and padding. A
        // minimum rather than a fixed height lets the row grow when the name or status wraps onto
        // more lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .heightIn(min = Style.rowHeight)
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_xl),
                    vertical = dimensionResource(R.dimen.spacing_s)
                )
        ) {
            // The fixed width makes the middle column start at the same offset in every row,
            // whether the label is short like "15.9" or longer.
            Text(
                viewState.ballsAndOvers,
                modifier = Modifier.width(Style.ballsAndOversWidth),
                color = LsTheme.colors.core.contentSecondary,
                style = LsTheme.typography.main.subtitle2,
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.spacing_xl)))
            // weight(1f) gives this column all width left over after the fixed label, the spacers
            // and the trailing score. Long names and statuses therefore wrap inside it instead of
            // pushing runsAndWickets out of the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The flag image and its trailing spacer appear only when countryFlag is
                    // non-null. When it is null, the name starts at the column's left edge with no
                    // gap. The test tag lets UI tests find the icon.
                    viewState.countryFlag?.let { countryFlag ->
                        Image(
                            painterResource(countryFlag),
                            contentDescription = null,
                            modifier = Modifier
                                .height(Style.countryFlagHeight)
                                .width(
                                    Style.countryFlagWidth
                                )
                                .testTag("PLAYER_COUNTRY_ICON"),
                        )

                        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_m)))
                    }

                    Text(
                        viewState.name,
                        style = LsTheme.typography.main.body2Bold
                    )
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_xs)))

                Text(
                    viewState.status,
                    style = LsTheme.typography.main.body2Regular,
                    color = LsTheme.colors.core.contentSecondary
                )
            }

            Spacer(Modifier.width(dimensionResource(R.dimen.spacing_m)))

            // This text has no weight, so it keeps its natural width (for example "163/8") at the
            // row's end.
            Text(
                viewState.runsAndWickets,
                style = LsTheme.typography.main.body2Regular,
            )
        }
    }
}

@Composable
fun WicketsPlayer() {
    return FallOfWicketsRow(
        FallOfWicketsViewState.Row(
            name = "Some cool name",
            countryFlag = R.drawable.country_flag_104,
            ballsAndOvers = "15.9",
            runsAndWickets = "163/8",
            status = "(c Shanaka D. b Hasaranga W.)"
        ),
    )
}

@Composable
fun WicketsPlayerLongTexts() {
    // The long name and status strings exercise wrapping inside the weighted middle column, while
    // the score keeps its place.
    return FallOfWicketsRow(
        FallOfWicketsViewState.Row(
            name = "Not so cool name that is very long, longer than usually expected",
            countryFlag = R.drawable.country_flag_105,
            ballsAndOvers = "15.9",
            runsAndWickets = "163/8",
            status = "extremely long text to test corner case what should happen if overflow"
        ),
    )
}

@Composable
fun WicketsPlayerUndefinedCountryFlag() {
    // A null countryFlag takes the branch that skips both the flag image and the spacer after it.
    return FallOfWicketsRow(
        FallOfWicketsViewState.Row(
            name = "Some cool name",
            countryFlag = null,
            ballsAndOvers = "15.9",
            runsAndWickets = "163/8",
            status = "(c Shanaka D. b Hasaranga W.)",
        ),
    )
}
