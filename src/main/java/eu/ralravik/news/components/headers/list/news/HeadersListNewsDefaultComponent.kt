/*
 * Renders a full-width news list section header showing the model's title, plus a skeleton
 * placeholder for loading states. The skeleton row copies the header's padding (xl on start, top
 * and end, s at the bottom), so swapping one for the other leaves the row's outer spacing
 * unchanged. Both previews wrap their component in LsTheme, which supplies the colours and
 * typography the components read.
 */
package eu.ralravik.news.components.headers.list.news

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.news.R

@Composable
fun HeadersListNewsDefaultComponent(item: HeadersListNewsDefaultComponentModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                top = dimensionResource(R.dimen.spacing_xl),
                end = dimensionResource(R.dimen.spacing_xl),
                bottom = dimensionResource(R.dimen.spacing_s),
            ),
    ) {
        Text(
            text = item.title,
            modifier = Modifier.align(Alignment.Bottom),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.titles.h3,
        )
    }
}

@Composable
fun HeadersListNewsDefaultComponentSkeleton(
    hasPrimaryBackgroundColor: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                top = dimensionResource(R.dimen.spacing_xl),
                end = dimensionResource(R.dimen.spacing_xl),
                bottom = dimensionResource(R.dimen.spacing_s),
            ),
    ) {
        // Skeleton bar takes a third of the available width
        ItemSkeleton(
            modifier = Modifier
                .height(HeadersListNewsDefaultComponentStyle.skeletonTextHeight)
                .fillMaxWidth(fraction = HeadersListNewsDefaultComponentStyle.skeletonTextWidthFraction),
            hasPrimaryBackgroundColor = hasPrimaryBackgroundColor,
        )
    }
}

@Composable
@Preview
private fun SectionHeaderPreview() {
    LsTheme {
        HeadersListNewsDefaultComponent(item = HeadersListNewsDefaultComponentModel(title = "Most recent"))
    }
}

@Composable
@Preview
private fun SectionHeaderSkeletonPreview() {
    LsTheme {
        HeadersListNewsDefaultComponentSkeleton()
    }
}
