/*
 * Draws an asset image described by a model, choosing how by the kind of image source it holds. A
 * local drawable resource goes to Compose Image at a square size taken from the model. A network
 * source goes to NetImage with that size as its width, plus the caller's placeholder resolver,
 * content scale and skeleton flag. Any other source kind renders nothing. Two previews show a
 * local test drawable at sizes L and M.
 */
package eu.ralravik.RalraVik_cz.composeComponents.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderResolver
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

@Composable
fun AssetsBoundingBoxComponent(
    model: AssetsBoundingBoxComponentModel,
    modifier: Modifier = Modifier,
    placeholderResolver: PlaceholderResolver = PlaceholderResolverImpl,
    contentScale: ContentScale = ContentScale.Fit,
    showSkeleton: Boolean = false,
) {
    // Binding the source to image lets each branch smart-cast it and read its own image field.
    when (val image = model.image) {
        is ImageSource.Local -> {
            // The size and test tag are chained after the caller's modifier, so UI tests can tell
            // which branch rendered.
            Image(
                modifier = modifier
                    .size(model.size.size.dp)
                    .testTag("LOCAL_IMAGE"),
                painter = painterResource(image.image),
                contentDescription = null,
            )
        }

        is ImageSource.Network -> {
            // Placeholder resolver, content scale and skeleton flag reach only this network
            // branch.
            NetImage(
                modifier = modifier.testTag("NETWORK_IMAGE"),
                imageWidth = model.size.size.dp,
                imageVariants = image.image,
                placeholderResolver = placeholderResolver,
                contentScale = contentScale,
                showSkeleton = showSkeleton,
            )
        }

        else -> { /* no-op */
        }
    }
}

@Composable
@Preview
private fun AssetsBoundingBoxComponentSizeL() {
    AssetsBoundingBoxComponent(
        AssetsBoundingBoxComponentModel(
            image = getTestImage(),
            size = AssetsBoundingBoxComponentModel.AssetsBoundingBoxSize.L
        )
    )
}

@Composable
@Preview
private fun AssetsBoundingBoxComponentSizeM() {
    AssetsBoundingBoxComponent(
        AssetsBoundingBoxComponentModel(
            image = getTestImage(),
            size = AssetsBoundingBoxComponentModel.AssetsBoundingBoxSize.M
        )
    )
}

/**
 * A local resource lets both previews render without any network loading.
 */
private fun getTestImage() = ImageSource.Local(R.drawable.icon_06_other_charts)
