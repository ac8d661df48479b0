/*
 * Draws a small badge that shows the localized last-update label on a tertiary badge background,
 * with a test tag so UI tests can find it.
 */
package eu.ralravik.news.components.badges.news.meta

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.news.R

@Composable
fun BadgesNewsMetaComponent(modifier: Modifier = Modifier) {
    // Clip comes before background so the fill takes the rounded theme shape; in the other order
    // the background would paint a plain rectangle.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .clip(LsTheme.shapes.medium)
            .background(LsTheme.colors.core.badgeTertiaryBg)
            .testTag("Updated"),
        contentAlignment = Alignment.Center
    ) {
        // softWrap false with maxLines 1 keeps the label on one line, and a narrow parent cuts it
        // with an ellipsis rather than growing the badge taller.
        Text(

            text = stringResource(R.string.PHP_TRANS_STATS_LAST_UPDATE),   // Text displayed
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_s)),
            color = LsTheme.colors.core.badgeTertiaryContent,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LsTheme.typography.main.overline2Regular
        )
    }
}

@Preview
@Composable
private fun BadgeComponentPreview() {
    // The preview wraps the badge in LsTheme so its shapes, colors and typography render as in the
    // app.
    LsTheme {
        BadgesNewsMetaComponent()
    }
}
