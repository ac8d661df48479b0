/*
 * Renders a tappable news article row in Compose: a fixed-size network image with rounded corners,
 * and beside it a column with the title and an optional metadata line. NewsArticleMediumComponent
 * builds the outer column and the clickable row, then passes the model to
 * NewsArticleHeaderTextInfo for the text side. A tap does not navigate here; it reports the item's
 * id and configuration back through onClick. Every preview goes through one shared builder that
 * wraps the component in LsTheme with sample data and varies only night mode, title length and the
 * updated badge.
 */
package eu.ralravik.news.components.news.article

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.news.R
import eu.ralravik.news.components.MetadataComponent

/**
 * The item supplies the id, configuration, image variants, title and metadata. The caller's
 * modifier is applied only to the outer Column; the inner Row builds its own modifier chain.
 */
@Composable
fun NewsArticleMediumComponent(
    item: NewsArticleMediumComponentModel,
    onClick: (id: String, configuration: NewsArticleConfiguration?) -> Unit,
    placeholderResolver: PlaceholderResolver,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // Modifier order matters here: the clickable modifier comes before padding, so the whole
        // padded row, not just its content, takes taps and shows the ripple.
        Row(
            modifier = Modifier
                .testTag("Article")
                .fillMaxWidth()
                .wrapContentHeight()
                .clickableWithLsRippleEffect {
                    // configuration is nullable and is passed on unchanged together with the id.
                    onClick(item.id, item.configuration)
                }
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    top = dimensionResource(R.dimen.spacing_l),
                    end = dimensionResource(R.dimen.spacing_xl),
                    bottom = dimensionResource(R.dimen.spacing_l)
                )
        ) {
            // Dimens.newsImageWidth is given to NetImage as imageWidth and is also set through
            // width(), so both use the same width. clip comes after the size modifiers, so the
            // rounded corners apply to that fixed box.
            NetImage(
                imageWidth = Dimens.newsImageWidth,
                imageVariants = item.image,
                placeholderResolver = placeholderResolver,
                modifier = Modifier
                    .testTag("Image")
                    .width(Dimens.newsImageWidth)
                    .height(Dimens.newsImageHeight)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.video_corners_radius)))
                    .semantics {
                        // A fixed description is used for every article, whatever the image shows.
                        contentDescription = "NewsImage"
                    }
            )
            // Placed after the image in the Row, so the title and metadata sit to its right.
            NewsArticleHeaderTextInfo(item)
        }
    }
}

@Composable
private fun NewsArticleHeaderTextInfo(model: NewsArticleMediumComponentModel) {
    // The start padding keeps the text apart from the image, in addition to the row's own padding.
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.spacing_xl)
        )
    ) {
        Text(
            modifier = Modifier.testTag("Title"),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.titles.h4,
            text = model.title
        )
        // When metadata is null, the metadata line is left out and the column holds only the
        // title.
        model.metadata?.let {
            MetadataComponent(
                it,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_s))
            )
        }
    }
}

@Preview
@Composable
private fun NewsArticleMediumComponentPreviewLight() {
    NewsArticleMediumComponentPreviewItem()
}

/**
 * Uses the same sample data as the light preview, rendered in night UI mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NewsArticleMediumComponentPreviewDark() {
    NewsArticleMediumComponentPreviewItem()
}


@Preview
@Composable
private fun NewsArticleMediumComponentPreviewUpdated() {
    NewsArticleMediumComponentPreviewItem(updated = true)
}

@Preview
@Composable
private fun NewsArticleMediumComponentPreviewSmallText() {
    // A short title shows the layout when the text does not fill the space beside the image.
    NewsArticleMediumComponentPreviewItem(
        title = "Lorem ipsum dolor sit amet"
    )
}

@Preview
@Composable
private fun NewsArticleMediumComponentPreviewSmallTextUpdated() {
    NewsArticleMediumComponentPreviewItem(
        updated = true,
        title = "Lorem ipsum dolor sit amet"
    )
}

/**
 * updated becomes showBadge on the metadata. The defaults give a long title and no badge.
 */
@Composable
private fun NewsArticleMediumComponentPreviewItem(
    updated: Boolean = false,
    title: String = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Fusce dui leo," +
            " imperdiet in, aliquam sit amet"
) {
    LsTheme {
        NewsArticleMediumComponent(
            item = NewsArticleMediumComponentModel(
                id = "id",
                title = title,
                image = MultiResolutionImage.Builder("id").addImage(
                    image = Image(
                        "https://images.example/img/cms/antisks.jpg",
                        123,
                        Image.ImagePlaceholder.NEWS
                    )
                ).build(),
                metadata = NewsMetadataComponentModel(
                    meta = NewsMetaComponentModel(
                        "Newsdesk",
                        "Before 2h"
                    ),
                    showBadge = updated
                ),
            ),
            onClick = { _, _, -> },
            placeholderResolver = object : PlaceholderResolver {
                // Each placeholder kind resolves to the same drawable in the previews.
                override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder) =
                    R.drawable.news_item_video_background
            },
        )
    }
}
