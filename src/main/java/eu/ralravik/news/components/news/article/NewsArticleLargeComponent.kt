/*
 * Renders a large news article card in Compose as a full-width clickable column with a big image,
 * a title and an optional badge, followed by previews. A tap passes the model's id and
 * configuration to the caller's callback. Every preview goes through one shared builder that
 * varies only the title and the flag given to the metadata model.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleSectionType
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.news.R
import eu.ralravik.news.articleimage.BigArticleImage
import eu.ralravik.news.components.badges.news.meta.BadgesNewsMetaComponent

/**
 * Returns the same top-article drawable for every placeholder value, so REPORT and any other
 * placeholder look identical in this card.
 */
private val placeholderResolver = object : PlaceholderResolver {
    override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int {
        return R.drawable.top_article_placeholder
    }
}

@Composable
fun NewsArticleLargeComponent(
    model: NewsArticleLargeComponentModel,
    onClick: (String, NewsArticleConfiguration) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable comes before padding in the chain, so the ripple and touch area also cover the
    // 16.dp top and 12.dp bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithLsRippleEffect { onClick(model.id, model.configuration) }
            .padding(top = 16.dp, bottom = 12.dp)
    ) {

        // The 12.dp bottom padding is the only gap between the image and the title.
        BigArticleImage(
            image = model.image,
            placeholderResolver = placeholderResolver,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        )

        // The test tag lets UI tests locate the title node.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("TITLE_TAG"),
            text = model.title,
            style = LsTheme.typography.titles.h1,
            color = LsTheme.colors.core.contentPrimary,
        )

        // The metadata only gates the badge and is not passed into it. A null metadata, or one
        // whose showBadge is false, renders nothing.
        model.metadata?.takeIf { it.showBadge }
            ?.also {
                // The 8.dp top padding separates the badge from the title above it.
                BadgesNewsMetaComponent(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .testTag("BADGE_TAG"),
                )
            }
    }
}

@[Composable Preview]
private fun NewsArticleLargeComponentPreview() {
    NewsArticleLargeComponentPreviewItem()
}

@[Composable Preview]
private fun NewsArticleLargeComponentPreviewUpdated() {
    NewsArticleLargeComponentPreviewItem(
        updated = true,
    )
}

@[Composable Preview]
private fun NewsArticleLargeComponentPreviewSmallText() {
    NewsArticleLargeComponentPreviewItem(
        title = "Lorem ipsum dolor sit amet",
    )
}

@[Composable Preview]
private fun NewsArticleLargeComponentPreviewSmallTextUpdated() {
    NewsArticleLargeComponentPreviewItem(
        updated = true,
        title = "Lorem ipsum dolor sit amet",
    )
}

@[Composable Preview]
/**
 * Wraps the card in LsTheme so the theme's typography and colors resolve. It builds an image that
 * has only a REPORT placeholder, which this file's resolver draws as the top-article drawable. The
 * click handler does nothing.
 */
private fun NewsArticleLargeComponentPreviewItem(
    updated: Boolean = false,
    title: String =
        "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. " +
                "Fusce dui leo, imperdiet in, aliquam sit amet",
) = LsTheme {
    NewsArticleLargeComponent(
        NewsArticleLargeComponentModel(
            "id",
            title,
            MultiResolutionImage.Builder(placeholder = Image.ImagePlaceholder.REPORT).build(),
            NewsMetadataComponentModel(NewsMetaComponentModel("Author", "Pred 1h"), updated),
            NewsArticleConfiguration("", 0, NewsArticleSectionType.HOMEPAGE),
        ),
        onClick = { _, _ -> },
    )
}
