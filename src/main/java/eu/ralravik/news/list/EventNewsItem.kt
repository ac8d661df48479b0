/*
 * Renders one clickable list row for an event news entry: a network image beside a title and a
 * publish-info line, with an optional divider below. EventNewsItem lays out the row and hands the
 * text column to NewsArticleHeaderTextInfo, which asks the PublishedTextFormatter to build the
 * publisher and time line. A tap anywhere in the row passes the item's id and link back to the
 * caller. The preview functions push a sample item through the same composable.
 */
package eu.ralravik.news.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.time.PublishedTextFormatter
import eu.ralravik.news.R

/**
 * The caller's modifier applies only to the outer Column, not to the clickable row. showSkeleton
 * is passed straight to NetImage, and showDivider lets callers leave out the bottom divider.
 */
@Composable
fun EventNewsItem(
    item: EventNews.EventNewsItem,
    onClick: (id: String, link: String) -> Unit,
    publishedTextFormatter: PublishedTextFormatter,
    placeholderResolver: PlaceholderResolver,
    modifier: Modifier = Modifier,
    showSkeleton: Boolean = true,
    showDivider: Boolean = true,
) {
    LsTheme {
        Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // clickableWithLsRippleEffect comes before padding in the chain, so the ripple and
            // touch area cover the padded space as well. The divider sits outside this Row, so it
            // is not clickable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickableWithLsRippleEffect(
                        onClick = { onClick(item.id, item.link) },
                    )
                    .padding(
                        top = dimensionResource(R.dimen.spacing_l),
                        bottom = dimensionResource(R.dimen.spacing_l),
                        start = dimensionResource(R.dimen.spacing_xl),
                        end = dimensionResource(R.dimen.spacing_xl),
                    ),
            ) {
                // Dimens.newsImageWidth is given both as NetImage's imageWidth and as the layout
                // width, which keeps the two in step. The testTag lets UI tests find this image.
                NetImage(
                    imageWidth = Dimens.newsImageWidth,
                    imageVariants = item.imageVariants,
                    placeholderResolver = placeholderResolver,
                    modifier = Modifier
                        .width(Dimens.newsImageWidth)
                        .height(Dimens.newsDetailImageHeight)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.video_corners_radius)))
                        .testTag("NewsImage"),
                    showSkeleton = showSkeleton,
                )

                // The Row sets no weights, so the text column is placed after the fixed-width
                // image and gets whatever width is left.
                NewsArticleHeaderTextInfo(item, publishedTextFormatter)
            }
            if (showDivider) {
                Divider(
                    color = colorResource(R.color.row_delimiter),
                )
            }
        }
    }
}

@Composable
private fun NewsArticleHeaderTextInfo(item: EventNews.EventNewsItem, formatter: PublishedTextFormatter) {
    // The start padding keeps the text apart from the image. The small top padding moves the title
    // down from the row's top edge.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                top = dimensionResource(R.dimen.spacing_s),
            )
    ) {
        Text(
            text = item.title,
            style = LsTheme.typography.titles.h4,
            color = LsTheme.colors.core.contentPrimary,
        )
        // The second line is not a raw field. It is built by the formatter from the publisher name
        // and the published timestamp, and shown in the smaller tertiary-coloured overline style.
        Text(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.spacing_s),
                ),
            text = formatter.getPublishInfo(
                publisherName = item.publisher,
                publishedTS = item.publishedTS,
            ),
            style = LsTheme.typography.main.overline2Regular,
            color = LsTheme.colors.core.contentTertiary,
        )
    }
}

/**
 * The Dark, Light and Small device previews all call the same helper with its default long title.
 */
@Composable
@Preview(name = "Dark")
private fun ItemPreviewDark() {
    NewsArticleHeaderPreviewItem()
}

@Composable
@Preview(name = "Light")
private fun ItemPreviewLight() {
    NewsArticleHeaderPreviewItem()
}

@Composable
@Preview(name = "Small device")
private fun ItemPreviewSmallDevice() {
    NewsArticleHeaderPreviewItem()
}

@Composable
@Preview(name = "Small text")
private fun ItemPreviewSmallText() {
    // Passes a short title in place of the long default, so the row can be seen with less text.
    NewsArticleHeaderPreviewItem("Lorem ipsum dolor sit amet")
}

/**
 * The default title is long enough to make the title Text wrap across several lines.
 */
@Composable
private fun NewsArticleHeaderPreviewItem(
    title: String = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Fusce dui leo, imperdiet in, aliquam sit amet",
) {
    LsTheme {
        EventNewsItem(
            item = EventNews.EventNewsItem(
                "id",
                title,
                "",
                "John Doe",
                "",
                MultiResolutionImage.Builder("id").addImage(
                    Image(
                        "https://news.example/img/cms/antisks.jpg",
                        666,
                        Image.ImagePlaceholder.NEWS
                    )
                ).build(),
            ),
            onClick = { _, _ -> },
            publishedTextFormatter = PublishedTextFormatter(),
            placeholderResolver = object : PlaceholderResolver {
                // Returns one drawable for every placeholder kind, so the preview does not rely on
                // any real placeholder mapping.
                override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int {
                    return R.drawable.news_item_video_background
                }
            },
        )
    }
}
