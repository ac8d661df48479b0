/*
 * Draws a one-row match subheader: an optional flag image, the country label, an optional
 * competition name and an optional dropdown arrow, laid out left to right on the secondary
 * background colour. Each element shown depends only on the fields of the model passed in. Sizes
 * and gaps come from Style. The preview functions feed sample models through LsTheme, which
 * supplies the colours and typography that the component reads.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.match.subheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel

@Composable
fun HeadersMatchSubheaderComponent(
    model: HeadersMatchSubheaderComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the fixed height and full width. The background
    // is drawn before the horizontal padding, so the colour also fills the padded edges.
    Row(
        modifier
            .height(Style.rowHeight)
            .fillMaxWidth()
            .background(LsTheme.colors.core.backgroundSecondary)
            .padding(horizontal = Style.containerPadding),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer sits inside the let block, so a null flag removes the gap as well as the
        // image.
        model.countryFlag?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .height(Style.countryFlagHeight)
                    .width(Style.countryFlagWidth)
                    .testTag("countryFlagTag"),
            )
            Spacer(Modifier.width(Style.spacerCountryFlagCountryName))
        }
        // The country text has no weight and no line limit, so it is measured at its full width
        // before any space is left for the competition.
        Text(
            text = model.country,
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.overline1Regular,
        )
        // A blank competition, whether empty or only whitespace, skips both the spacer and the
        // text. The arrow then sits straight after the country, because no weighted child pushes
        // it to the right edge.
        if (!model.competition.isBlank()) {
            Spacer(Modifier.width(Style.spacerCountryNameCompetition))
            // weight(1f) gives this text whatever width is left after the flag, the country and
            // the arrow. With maxLines 1, a long name is cut off with an ellipsis instead of
            // wrapping.
            Text(
                text = model.competition,
                modifier = Modifier
                    .weight(1f),
                color = LsTheme.colors.core.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LsTheme.typography.main.overline1Bold,
            )
        }
        if (model.hasArrow) {
            Image(
                painter = painterResource(id = R.drawable.icon_01_action_dropdown),
                contentDescription = null,
                modifier = Modifier
                    // Dropdown arrow rotated around its center
                    .graphicsLayer {
                        // graphicsLayer changes only how the icon is drawn, so the layout still
                        // reserves the unrotated arrowImageSize square.
                        rotationZ = 270f
                        transformOrigin = TransformOrigin.Center
                    }
                    .size(Style.arrowImageSize)
                    .testTag("ArrowImage"),
            )
        }
    }
}


@Composable
private fun Preview() {
    LsTheme {
        HeadersMatchSubheaderComponent(
            model = HeadersMatchSubheaderComponentModel(
                countryFlag = R.drawable.country_flag_24,
                country = "ANGLIE:",
                competition = "PREMIER LEAGUE",
            ),
        )
    }
}

@Composable
private fun PreviewArrow() {
    LsTheme {
        HeadersMatchSubheaderComponent(
            model = HeadersMatchSubheaderComponentModel(
                countryFlag = R.drawable.country_flag_24,
                country = "ANGLIE:",
                competition = "PREMIER LEAGUE",
                hasArrow = true,
            ),
        )
    }
}

/**
 * The null flag and the overlong competition exercise both the missing-flag branch and the
 * ellipsis truncation.
 */
@Composable
fun PreviewLongText() {
    LsTheme {
        HeadersMatchSubheaderComponent(
            model = HeadersMatchSubheaderComponentModel(
                countryFlag = null,
                country = "ANGLIE:",
                competition = "very long competition text that does not fit on single lien and is truncated with ellipsis",
            ),
        )
    }
}
