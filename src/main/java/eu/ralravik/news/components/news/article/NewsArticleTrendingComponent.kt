/*
 * Draws a fixed-width trending-article card showing a network image above the article title, plus
 * a skeleton card of the same outer size with empty boxes where the image and two lines of text
 * would be. Tapping the full card passes the model's articleId to the caller's onClick. Images
 * whose placeholder is used resolve through a file-level resolver that maps every placeholder kind
 * to a single drawable.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.news.R

/**
 * The caller's modifier comes first in the chain, so anything it adds wraps outside this card's
 * own padding, height and width.
 */
@Composable
fun NewsArticleTrendingComponent(
    model: NewsArticleTrendingComponentModel,
    onClick: (articleId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before width, so the end gap falls outside the card surface and separates
    // neighbouring cards. Clip comes before clickable so the ripple stays within the rounded shape
    // that Card also draws.
    Card(
        modifier = modifier
            .padding(end = NewsArticleTrendingComponentStyle.itemPaddingEnd)
            .fillMaxHeight()
            .width(NewsArticleTrendingComponentStyle.itemWidth)
            .clip(LsTheme.shapes.medium)
            .clickableWithLsRippleEffect { onClick(model.articleId) },
        shape = LsTheme.shapes.medium,
        elevation = NewsArticleTrendingComponentStyle.cardElevation
    ) {

        Column {
            // The image is given the same item width as the card, and its height is fixed by the
            // style, so every card's image area matches.
            NetImage(
                NewsArticleTrendingComponentStyle.itemWidth,
                model.image,
                placeholderResolver,
                Modifier
                    .height(NewsArticleTrendingComponentStyle.imageHeight)
                    .fillMaxWidth(),
            )

            Text(
                modifier = Modifier.padding(NewsArticleTrendingComponentStyle.textPadding),
                text = model.title,
                color = LsTheme.colors.core.contentPrimary,
                overflow = TextOverflow.Ellipsis,
                style = LsTheme.typography.titles.h5
            )
        }
    }
}

@Composable
fun NewsArticleTrendingComponentSkeleton() {

    // Uses the same end padding, height, width, shape and elevation as the real card so it fills
    // the same slot, but it has no click handler.
    Card(
        modifier = Modifier
            .padding(end = NewsArticleTrendingComponentStyle.itemPaddingEnd)
            .fillMaxHeight()
            .width(NewsArticleTrendingComponentStyle.itemWidth),
        shape = LsTheme.shapes.medium,
        elevation = NewsArticleTrendingComponentStyle.cardElevation
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(NewsArticleTrendingComponentStyle.imageHeight)
            )

            Column {
                // Two boxes of 32dp each stand in for the title's text lines.
                repeat(2) {
                    Box(
                        modifier = Modifier
                            .padding(NewsArticleTrendingComponentStyle.textPadding)
                            .fillMaxWidth()
                            .height(32.dp)
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    LsTheme {
    }
}

/**
 * Ignores which placeholder is requested and always returns top_article_placeholder.
 */
private val placeholderResolver = object : PlaceholderResolver {
    override fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int =
        R.drawable.top_article_placeholder
}
