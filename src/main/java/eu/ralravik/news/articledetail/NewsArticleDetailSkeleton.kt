/*
 * Draws a skeleton placeholder shaped like the article detail screen: a full-width image block, a
 * text block beneath it, and a row of two short bars. Every size comes from
 * NewsArticleDetailSkeletonStyle except the row's start inset, which uses the spacing_xl dimension
 * resource. A preview renders it inside LsTheme.
 */
package eu.ralravik.news.articledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.news.R
import eu.ralravik.news.common.TextContentSkeleton

/**
 * The caller's modifier applies only to the outer Column; each inner piece builds its own modifier
 * from scratch.
 */
@Composable
internal fun NewsArticleDetailSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // aspectRatio after fillMaxWidth derives the height from the width, so the image block
        // scales with the screen.
        ItemSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(NewsArticleDetailSkeletonStyle.imageAspectRatio),
        )
        TextContentSkeleton(
            modifier = Modifier.padding(
                top = NewsArticleDetailSkeletonStyle.textsTopPadding,
            ),
        )
        Row(
            modifier = Modifier
                .padding(
                    top = NewsArticleDetailSkeletonStyle.smallTextsTopPadding,
                    start = dimensionResource(R.dimen.spacing_xl),
                ),
        ) {
            ItemSkeleton(
                modifier = Modifier
                    .height(NewsArticleDetailSkeletonStyle.smallTextHeight)
                    .width(NewsArticleDetailSkeletonStyle.firstSmallTextWidth),
            )
            // The start padding comes before height and width, so it adds a gap outside the bar
            // instead of shrinking it.
            ItemSkeleton(
                modifier = Modifier
                    .padding(start = NewsArticleDetailSkeletonStyle.smallTextsInBetweenPadding)
                    .height(NewsArticleDetailSkeletonStyle.smallTextHeight)
                    .width(NewsArticleDetailSkeletonStyle.secondSmallTextWidth),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    LsTheme {
        NewsArticleDetailSkeleton()
    }
}
