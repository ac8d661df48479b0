/*
 * Shows a match's streaming info as a full-width padded column with a title and, when the model
 * has one, a subtitle in a dimmer content colour. Both texts use the same body style. The whole
 * block is wrapped in LsTheme. A private function renders it with a fixed sample model that has a
 * long subtitle.
 */
package eu.ralravik.RalraVik_cz.components.match.widget.matchStreaming

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.eventDetail.widget.matchStreaming.MatchStreamingComponentModel

/**
 * Private and not called anywhere in this file; it only passes a hard-coded model to the
 * component.
 */
@Composable
private fun ItemPreview() {
    MatchStreamingComponent(
        MatchStreamingComponentModel(
            title = "Ct Sport",
            subtitle = "*Geo restrictions apply. Funded account required or to have placed a bet in the last 24 hours. " +
                    "Under Australian law, we re required to inform you that Live Streaming on bet365 is exempt from " +
                    "Parts 3 and 4 of the Broadcasting Services (Online Content Service Provider Rules) 2018.",
        )
    )
}

@Composable
internal fun MatchStreamingComponent(
    model: MatchStreamingComponentModel,
    modifier: Modifier = Modifier
) {
    // The component applies LsTheme itself, so a caller does not have to wrap it in the theme.
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    end = dimensionResource(R.dimen.spacing_xl),
                    top = dimensionResource(R.dimen.spacing_l),
                    bottom = dimensionResource(R.dimen.spacing_l),
                )
        ) {
            Text(
                text = model.title,
                color = LsTheme.colors.core.contentPrimary,
                style = LsTheme.typography.main.body2Regular,
            )
            // Kept in a local so the null check can smart-cast; a property of a class from another
            // module cannot be smart-cast directly.
            val subtitle = model.subtitle
            // With a null subtitle only the title is drawn, and wrapContentHeight shrinks the
            // column to that one line.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = LsTheme.colors.core.contentTertiary,
                    style = LsTheme.typography.main.body2Regular,
                )
            }
        }
    }
}
