/*
 * Draws a loading skeleton sized from NewsArticleTrendingComponentStyle: a blank spacer as tall as
 * the article image, then three stacked placeholder bars. The object defines invoke, so it is
 * called like a composable function.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton

// Skeleton layout: image placeholder followed by three text lines of different widths.
internal object ComposableSingletonsLambda1
{
    @Composable
    operator fun invoke()
    {
        Column {
            val style = NewsArticleTrendingComponentStyle
            // The spacer reserves the image height without drawing anything, so the bars start
            // where the text would start.
            Spacer(modifier = Modifier.height(style.imageHeight))
            // requiredHeight keeps each bar at the skeleton text height even under tighter parent
            // constraints; top padding separates the bars, and the widths 80%, 100% and 50%
            // imitate ragged text lines.
            ItemSkeleton(
                Modifier
                    .padding(start = style.textPadding, top = style.textPadding, end = style.textPadding)
                    .requiredHeight(style.skeletonTextHeight)
                    .fillMaxWidth(0.8f)
            )
            ItemSkeleton(
                Modifier
                    .padding(start = style.textPadding, top = style.textPadding, end = style.textPadding)
                    .requiredHeight(style.skeletonTextHeight)
                    .fillMaxWidth()
            )
            ItemSkeleton(
                Modifier
                    .padding(start = style.textPadding, top = style.textPadding, end = style.textPadding)
                    .requiredHeight(style.skeletonTextHeight)
                    .fillMaxWidth(0.5f)
            )
        }
    }
}
