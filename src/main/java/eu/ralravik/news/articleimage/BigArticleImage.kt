/*
 * Draws an article's lead image inside a full-width elevated card, and a skeleton card that stands
 * in while the image loads. Both composables build the same card and the same inner modifier chain
 * from BigArticleImageStyle, so the placeholder and the loaded image take the same box. A change
 * to one chain must be copied to the other.
 */
package eu.ralravik.news.articleimage

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

@Composable
fun BigArticleImage(
    image: MultiResolutionImage,
    placeholderResolver: PlaceholderResolver,
    modifier: Modifier = Modifier,
    cardShape: Shape = LsTheme.shapes.medium,
) {
    // Passing true to aspectRatio makes it try the incoming height constraints before the width
    // ones, so a bounded parent height can set the card's size.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(BigArticleImageStyle.imageAspectRatio, true),
        shape = cardShape,
        elevation = BigArticleImageStyle.cardElevation,
    ) {
        // NetImage gets the whole screen width as its first argument, not the card's measured
        // width. The image fills the card, but heightIn keeps its height between the style's
        // minimum and maximum.
        NetImage(
            LocalConfiguration.current.screenWidthDp.dp,
            image,
            placeholderResolver,
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .heightIn(
                    min = BigArticleImageStyle.minHeight,
                    max = BigArticleImageStyle.maxHeight
                )
        )
    }
}

@Composable
fun BigArticleImageSkeleton(
    modifier: Modifier = Modifier,
    cardShape: Shape = LsTheme.shapes.medium,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(BigArticleImageStyle.imageAspectRatio, true),
        shape = cardShape,
        elevation = BigArticleImageStyle.cardElevation,
    ) {
        // This is the same chain as the image in BigArticleImage, so the skeleton matches the
        // loaded image's height.
        ItemSkeleton(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .heightIn(
                    min = BigArticleImageStyle.minHeight,
                    max = BigArticleImageStyle.maxHeight,
                )
        )
    }
}
