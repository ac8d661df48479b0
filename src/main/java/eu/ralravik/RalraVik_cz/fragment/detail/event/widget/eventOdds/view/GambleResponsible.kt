/*
 * Draws a responsible-gambling notice in Compose: a full-width bordered column with a bold,
 * uppercased title above a regular body text, both centred. The public composable wraps itself in
 * LsTheme, so its colours and typography resolve wherever it is placed. A private composable
 * renders it with sample copy.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun GambleResponsibleBox(
    gamblingTitle: String,
    gamblingBody: String,
    modifier: Modifier = Modifier
) {
    LsTheme {
        // Modifier order matters here. The padding comes before the border, so it acts as an outer
        // margin and the border is drawn inside it. The clip comes after the border, so the
        // background is confined to the box shape.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_l),
                    vertical = AdLegalStyle.verticalPadding
                )
                .border(
                    width = AdLegalStyle.borderWidth,
                    color = LsTheme.colors.core.borderSecondary,
                    shape = AdLegalStyle.boxShape,
                )
                .clip(AdLegalStyle.boxShape)
                .background(Color.Transparent),
        ) {
            // The title is uppercased at render time, so callers pass normal-case text. Its
            // spacing_xl top padding keeps it off the upper border.
            Text(
                text = gamblingTitle.uppercase(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_l),
                        top = dimensionResource(R.dimen.spacing_xl),
                        end = dimensionResource(R.dimen.spacing_l)
                    ),
                color = AdLegalStyle.textColor,
                style = LsTheme.typography.main.body2Bold,
                textAlign = TextAlign.Center,
            )
            // The body carries the bottom spacing_xl, so the gap to the lower border comes from
            // this text rather than from the column.
            Text(
                text = gamblingBody,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_l),
                        top = dimensionResource(R.dimen.spacing_m),
                        end = dimensionResource(R.dimen.spacing_l),
                        bottom = dimensionResource(R.dimen.spacing_xl)
                    ),
                color = AdLegalStyle.textColor,
                style = LsTheme.typography.main.body2Regular,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun AdsLegalBoxPreview() {
    // Title and body are passed by position, and the default modifier is used.
    GambleResponsibleBox(
        "Think. Is this a bet you really want to place?",
        "Set a deposit limit. 18+"
    )
}
