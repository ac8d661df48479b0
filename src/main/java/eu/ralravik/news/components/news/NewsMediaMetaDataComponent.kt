/*
 * Shows a media item's metadata as a vertical column: the description in secondary content color,
 * then the credit in tertiary color, both in the theme's overline2Regular style.
 * NewsInfoTextComponentStyle sets the spacing: a gap above the description, a gap between the two
 * texts and a bottom margin after the credit.
 */
package eu.ralravik.news.components.news

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel

@Suppress("MagicNumber")
@Composable
private fun Credit(
    source: String
) {
    Text(
        text = source,
        color =  LsTheme.colors.core.contentTertiary,
        style = LsTheme.typography.main.overline2Regular
    )
}

@Suppress("MagicNumber")
@Composable
private fun Description(
    alt: String
) {
    Text(
        text = alt,
        color = LsTheme.colors.core.contentSecondary,
        style = LsTheme.typography.main.overline2Regular
    )
}


@Composable
fun NewsMediaMetaDataComponent(
    model: NewsMediaMetaDataComponentModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the column, so any size or padding it sets applies to the
    // whole block, spacers included.
    Column(modifier = modifier) {
        Spacer(Modifier.height(NewsInfoTextComponentStyle.imageSpacerHeight))
        Description(alt = model.description)
        Spacer(Modifier.height(NewsInfoTextComponentStyle.textsSpacerHeight))
        Credit(source = model.credit)
        Spacer(Modifier.height(NewsInfoTextComponentStyle.componentBottomMargin))
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun Preview() {
    LsTheme {
    }
}
