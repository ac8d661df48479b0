/*
 * Renders the model's image as a fixed-size tile with rounded corners. The image comes either from
 * a local resource or from a set of network variants. The tile's size, corner shape and inner
 * padding are each picked from the model's size, and the padding also depends on whether the model
 * is a player type. An optional border goes on the caller's modifier first, and then size, clip, a
 * white background and padding are chained in that order. Both image branches share that modifier
 * chain, and only the network branch uses the placeholder, skeleton and content-scale parameters.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

@Composable
fun AssetsContainerComponent(
    model: AssetsContainerComponentModel,
    modifier: Modifier = Modifier,
    placeholderResolver: PlaceholderResolver = PlaceholderResolverImpl,
    contentScale: ContentScale = ContentScale.Crop,
    showSkeleton: Boolean = false
) {

    // Player-type models use their own set of five paddings. The padding is applied after the
    // background, so it insets the image inside the white fill and leaves the tile's outer size at
    // imageSize.
    val borderPadding: PaddingValues = if (model.isPlayerType) when (model.size) {
        AssetsContainerComponentModel.AssetContainerSize.XS -> Style.borderPaddingPlayerXS
        AssetsContainerComponentModel.AssetContainerSize.S -> Style.borderPaddingPlayerS
        AssetsContainerComponentModel.AssetContainerSize.M -> Style.borderPaddingPlayerM
        AssetsContainerComponentModel.AssetContainerSize.L -> Style.borderPaddingPlayerL
        AssetsContainerComponentModel.AssetContainerSize.XL -> Style.borderPaddingPlayerXL
    } else when (model.size) {
        AssetsContainerComponentModel.AssetContainerSize.XS -> Style.borderPaddingXS
        AssetsContainerComponentModel.AssetContainerSize.S -> Style.borderPaddingS
        AssetsContainerComponentModel.AssetContainerSize.M -> Style.borderPaddingM
        AssetsContainerComponentModel.AssetContainerSize.L -> Style.borderPaddingL
        AssetsContainerComponentModel.AssetContainerSize.XL -> Style.borderPaddingXL
    }

    // One of five fixed sizes; the same value also goes to NetImage's imageWidth parameter.
    val imageSize: Dp = when (model.size) {
        AssetsContainerComponentModel.AssetContainerSize.XS -> Style.imageSizeXS
        AssetsContainerComponentModel.AssetContainerSize.S -> Style.imageSizeS
        AssetsContainerComponentModel.AssetContainerSize.M -> Style.imageSizeM
        AssetsContainerComponentModel.AssetContainerSize.L -> Style.imageSizeL
        AssetsContainerComponentModel.AssetContainerSize.XL -> Style.imageSizeXL
    }

    // The same shape is passed to both border and clip, so the border outline follows the clipped
    // corners exactly.
    val roundedImageShape = when (model.size) {
        AssetsContainerComponentModel.AssetContainerSize.XS -> Style.roundedImageShapeXS
        AssetsContainerComponentModel.AssetContainerSize.S -> Style.roundedImageShapeS
        AssetsContainerComponentModel.AssetContainerSize.M -> Style.roundedImageShapeM
        AssetsContainerComponentModel.AssetContainerSize.L -> Style.roundedImageShapeL
        AssetsContainerComponentModel.AssetContainerSize.XL -> Style.roundedImageShapeXL
    }

    // The border is added before size and clip. It is drawn by a modifier earlier in the chain, so
    // the later clip does not cut it away. When hasBorder is false, the caller's modifier passes
    // through unchanged.
    val borderedModifier = if (model.hasBorder) {
        modifier.border(
            width = Style.imageBorder,
            color = LsTheme.colors.core.backgroundSecondary,
            shape = roundedImageShape
        )
    } else modifier

    // The branches differ only in how the picture is loaded and in the test tag. Keep their
    // modifier chains identical so local and network tiles look the same.
    when (val image = model.image) {
        is ImageSource.Local -> {
            // The local branch ignores contentScale, placeholderResolver and showSkeleton. The
            // image is treated as decorative because contentDescription is null.
            Image(
                painter = painterResource(image.image),
                contentDescription = null,
                modifier = borderedModifier
                    .size(imageSize)
                    .clip(roundedImageShape)
                    .background(LsTheme.colors.core.backgroundSupportWhite)
                    .padding(borderPadding)
                    .testTag("LOCAL_IMAGE")
            )
        }
        is ImageSource.Network -> {
            // This is the only branch that receives the caller's placeholderResolver, showSkeleton
            // and contentScale, together with the image variants and the tile size.
            NetImage(
                imageWidth = imageSize,
                imageVariants = image.image,
                placeholderResolver = placeholderResolver,
                showSkeleton = showSkeleton,
                contentScale = contentScale,
                modifier = borderedModifier
                    .size(imageSize)
                    .clip(roundedImageShape)
                    .background(LsTheme.colors.core.backgroundSupportWhite)
                    .padding(borderPadding)
                    .testTag("NETWORK_IMAGE")
            )
        }
    }
}
