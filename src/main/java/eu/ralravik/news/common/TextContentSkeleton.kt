/*
 * Draws a three-line placeholder for an article's text while it loads, and has a theme-wrapped
 * preview.
 */
package eu.ralravik.news.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.news.R

@Composable
fun TextContentSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // Every bar uses the same padding: spacing_l above it and spacing_xl at each side.
        val dimenL = R.dimen.spacing_l
        val dimenXl = R.dimen.spacing_xl
        ItemSkeleton(
            Modifier
                .padding(
                    top = dimensionResource(dimenL),
                    start = dimensionResource(dimenXl),
                    end = dimensionResource(dimenXl),
                )
                .fillMaxWidth()
                .height(TextContentSkeletonStyle.textHeight)
        )
        // Padding comes before fillMaxWidth, so the fraction is taken of the width left after the
        // side padding. For example, with 300dp left, a fraction of 0.5 gives a 150dp bar.
        ItemSkeleton(
            Modifier
                .padding(
                    top = dimensionResource(dimenL),
                    start = dimensionResource(dimenXl),
                    end = dimensionResource(dimenXl),
                )
                .fillMaxWidth(TextContentSkeletonStyle.secondLineFraction)
                .height(TextContentSkeletonStyle.textHeight)
        )
        // The last bar takes lastLineFraction of the same remaining width, at the same height as
        // the other bars.
        ItemSkeleton(
            Modifier
                .padding(
                    top = dimensionResource(dimenL),
                    start = dimensionResource(dimenXl),
                    end = dimensionResource(dimenXl),
                )
                .fillMaxWidth(TextContentSkeletonStyle.lastLineFraction)
                .height(TextContentSkeletonStyle.textHeight)
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // Wrapped in LsTheme so the preview renders under the app theme.
    LsTheme { TextContentSkeleton() }
}
