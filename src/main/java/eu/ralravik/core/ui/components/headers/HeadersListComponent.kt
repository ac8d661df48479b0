/*
 * Draws a full-width section title row, with wide start, top and end spacing and a smaller bottom
 * gap, plus a themed preview.
 */
package eu.ralravik.core.ui.components.headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * The caller's modifier comes first in the chain, so fillMaxWidth and the padding are added after
 * anything passed in.
 */
@Composable()
fun HeadersListComponent(
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                top = dimensionResource(R.dimen.spacing_xl),
                end = dimensionResource(R.dimen.spacing_xl),
                bottom = dimensionResource(R.dimen.spacing_m)
            )
    ) {
        // Bottom alignment keeps the title on the row's lower edge if the row grows taller than
        // the text.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Bottom),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.titles.h3
        )
    }
}

@Composable()
@Preview
private fun SectionHeaderPreview() {
    // LsTheme must wrap the preview so that LsTheme.colors and LsTheme.typography resolve inside
    // it.
    LsTheme { 
        HeadersListComponent(
            title = "Most recent"
        )
    }
}
