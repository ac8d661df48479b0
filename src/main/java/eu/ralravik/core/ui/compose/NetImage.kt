/*
 * Displays a remote image in Compose through Coil, with a loading skeleton or a drawable
 * placeholder as fallback. The width-based overload picks one variant of a multi-resolution image
 * through an ImageUrlResolver and maps that variant's placeholder to a drawable resource id. It
 * then delegates to the path-based overload, which builds the ImageRequest and switches on the
 * painter state. Success shows the image, Error shows the placeholder, and any other state shows
 * the skeleton or the placeholder.
 */
package eu.ralravik.core.ui.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl

/**
 * Created once at file level and used as the default by every call that does not pass its own
 * resolver.
 */
private val imageUrlResolver = ImageUrlResolverImpl()

@Composable
fun NetImage(
    path: String?,
    placeholderRes: Int?,
    modifier: Modifier = Modifier,
    placeholderModifier: Modifier = Modifier.fillMaxSize(),
    cacheKey: String? = null,
    showSkeleton: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    crossfade: Boolean = true,
) {
    val context = LocalContext.current
    // The cache key falls back to the path; without a path the placeholder resource itself is loaded.
    val request = ImageRequest.Builder(context).memoryCacheKey(cacheKey ?: path).diskCacheKey(cacheKey ?: path)
        .data(if (path.isNullOrEmpty()) placeholderRes else path)
        .crossfade(crossfade)
        .build()
    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.testTag("NetImage"),
        contentScale = contentScale,
        content = {
            when (painter.state) {
                is AsyncImagePainter.State.Error -> PlaceHolder(context, placeholderRes)
                is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                else -> {
                    // This branch covers the loading and empty states, so with showSkeleton false
                    // the placeholder drawable also stands in while loading.
                    if (showSkeleton) {
                        ItemSkeleton(placeholderModifier)
                    } else {
                        PlaceHolder(context, placeholderRes)
                    }
                }
            }
        },
    )
}

@Composable
fun NetImage(
    imageWidth: Dp,
    imageVariants: MultiResolutionImage,
    placeholderResolver: PlaceholderResolver?,
    modifier: Modifier = Modifier,
    imageResolver: ImageUrlResolver = imageUrlResolver,
    cacheKey: String? = null,
    showSkeleton: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    crossfade: Boolean = true,
) {
    // The chosen variant supplies both the path that is loaded and the key used to look up its
    // placeholder.
    val bestFitImage = imageResolver.getBestFitImage(imageWidth.toPx, imageVariants)
    // A resolver result of 0 or less becomes null, so PlaceHolder draws nothing instead of
    // fetching an invalid resource id.
    val placeholderRes = placeholderResolver?.getPlaceholderDrawableResource(bestFitImage.placeholder)
        ?.takeIf { it > 0 }

    // placeholderModifier is not forwarded, so the skeleton here always uses the default
    // fillMaxSize.
    NetImage(
        path = bestFitImage.path,
        placeholderRes = placeholderRes,
        modifier = modifier,
        cacheKey = cacheKey,
        showSkeleton = showSkeleton,
        contentScale = contentScale,
        crossfade = crossfade,
    )
}

@Composable
private fun PlaceHolder(context: Context, placeholderRes: Int?) {
    // With no resource id nothing is composed, leaving the image area blank.
    placeholderRes?.let {
        Image(
            rememberDrawablePainter(ContextCompat.getDrawable(context, it)),
            null
        )
    }
}
