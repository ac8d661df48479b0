/*
 * Draws the left block of a match information row: a drawable icon at a fixed size, then a title
 * in the theme's secondary content colour. Both come from
 * MatchInformationRowLeftContentComponentModel. The caller's modifier applies to the wrapping row
 * only, not to the icon or the text.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel

/**
 * Preview of the block with a sample icon and title.
 */
@PreviewPhone
@Composable
private fun ItemPreview() {
    LsTheme {
        MatchInformationRowLeftContentComponent(
            model = MatchInformationRowLeftContentComponentModel(
                icon = R.drawable.icon_01_action_spectators,
                title = "Final match"
            )
        )
    }
}

@Composable
internal fun MatchInformationRowLeftContentComponent(
    model: MatchInformationRowLeftContentComponentModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // A null content description marks the icon as decorative for accessibility, leaving the
        // title text to carry the meaning.
        Image(
            painter = painterResource(model.icon),
            contentDescription = null,
            modifier = Modifier.size(MatchInformationRowLeftContentComponentStyle.imageSize)
        )
        // A small theme spacing separates the icon from the title.
        Spacer(Modifier.width(LsDimensions.spacing.smallSpacing))

        // The title uses the secondary content colour and body2Regular style from LsTheme.
        Text(
            text = model.title,
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.body2Regular
        )
    }
}
