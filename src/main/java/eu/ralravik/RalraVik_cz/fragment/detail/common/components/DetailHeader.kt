/*
 * Draws a detail screen's section title as one themed Text, wrapped in its own LsTheme, using the
 * h3 title style, the high-contrast text color and padding from dimension resources; a preview
 * shows it with a sample title.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun DetailHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        val textStyle = LsTheme.typography.titles.h3
        val primaryTextColor = colorResource(R.color.fs_text_hi_contrast_color)
        // Start and end both use spacing_xl, so the title is inset evenly, while top uses
        // spacing_l and bottom spacing_m; this padding is chained after the caller's modifier, so
        // padding the caller already set adds to it.
        val start = dimensionResource(id = R.dimen.spacing_xl)
        val end = dimensionResource(id = R.dimen.spacing_xl)
        val bottom = dimensionResource(id = R.dimen.spacing_m)
        val top = dimensionResource(id = R.dimen.spacing_l)
        Text(
            text = text,
            modifier = modifier.padding(
                start = start,
                top = top,
                end = end,
                bottom = bottom,
            ),
            color = primaryTextColor,
            style = textStyle,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    LsTheme {
        DetailHeader(text = "Title")
    }
}
