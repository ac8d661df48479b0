/*
 * Builds a full-width, top-aligned column of placeholder shapes: a fixed-size title bar, a large
 * article image placeholder and a text content placeholder, stacked in that order. Sizes come from
 * NewsListSkeletonStyle and the spacing_xl dimension resource.
 */
package eu.ralravik.news.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.news.R
import eu.ralravik.news.articleimage.BigArticleImageSkeleton
import eu.ralravik.news.common.TextContentSkeleton

@Composable
fun NewsListSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title padding, width and height are all read from this style object, so the title bar's
        // size is fixed rather than measured from content.
        val style = NewsListSkeletonStyle
        // The title and image share this inset so their left edges line up; TextContentSkeleton is
        // called without it.
        val horizontalPadding = dimensionResource(id = R.dimen.spacing_xl)
        ItemSkeleton(
            modifier = Modifier
                .padding(
                    vertical = style.titleVerticalPadding,
                    horizontal = horizontalPadding
                )
                .width(style.titleWidth)
                .height(style.titleHeight)
        )
        // Zero vertical padding puts the image directly below the title's bottom padding.
        BigArticleImageSkeleton(
            modifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = horizontalPadding
            )
        )
        TextContentSkeleton()
    }
}

@Preview
@Composable
private fun Preview() {
    // LsTheme wraps the skeleton so the preview draws it with the app theme.
    LsTheme {
        NewsListSkeleton()
    }
}
