/*
 * Draws an incident icon from a drawable resource inside a fixed-size box outlined in the caller's
 * stroke color. The caller's modifier is extended with size, border and clip, the icon is centred
 * and padded inside it, and a preview renders a red-card icon with a red stroke.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.res.Dimens

@Composable
fun IncidentImage(
    @DrawableRes incidentResource: Int,
    strokeColor: Color,
    modifier: Modifier = Modifier,
) {
    // Order matters here: the border comes before the clip, so the outline itself is not clipped,
    // while the image drawn afterwards is cut to the Dimens.oddsRadius corners. The border's own
    // shape takes its radius from corners_radius_large.
    Box(
        modifier =
            modifier
                .size(size = Dimens.incidentSize)
                .border(
                    width = Dimens.incidentBorderThickness,
                    color = strokeColor,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corners_radius_large)),
                )
                .clip(shape = RoundedCornerShape(Dimens.oddsRadius)),
        contentAlignment = Alignment.Center,
    ) {
        // The padding keeps the icon clear of the border, and every incident gets the same fixed
        // content description.
        Image(
            painter = painterResource(id = incidentResource),
            contentDescription = "IncidentImage",
            modifier = Modifier.padding(all = Dimens.incidentPadding),
        )
    }
}

@Preview(name = "Item", group = "Day", showBackground = true)
@Composable
private fun ItemPreviewLight() {
    // Color(255, 0, 0) is opaque red, which matches the red-card icon in this sample.
    IncidentImage(
        incidentResource = R.drawable.icon_03_incidents_red_card,
        strokeColor = Color(255, 0, 0),
    )
}
