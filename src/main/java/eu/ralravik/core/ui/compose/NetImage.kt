package eu.ralravik.core.ui.compose

import a0.q0_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.core.content.a_2
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl
import f5.b_2
import f5.j_2
import f5.k_2
import f5.l_2
import m1.f_2
import u0.h_2
import x.b0_2

/**
 * One shared resolver is the default for every call.
 */
private val imageUrlResolver = ImageUrlResolverImpl()

@Composable
fun NetImage(
    path: String?,
    placeholderRes: Int?,
    modifier: h_2 = h_2.p0,
    placeholderModifier: h_2 = q0_2.l(h_2.p0),
    cacheKey: String? = null,
    showSkeleton: Boolean = true,
    contentScale: f_2 = f_2.a.a(),
) {
    val context = LocalContext.current
    // The cache key falls back to the path; without a path the placeholder resource itself is loaded.
    val request = p5.h_2.a_2(context).h(cacheKey ?: path).e(cacheKey ?: path)
        .c(if (path.isNullOrEmpty()) placeholderRes else path)
        .b()
    k_2.a(
        request,
        null,
        modifier.testTag("NetImage"),
        contentScale = contentScale,
        content = {
            when (i().B()) {
                is b_2.c_2.b_3 -> PlaceHolder(context, placeholderRes)
                is b_2.c_2.d_2 -> l_2.b(this)
                else -> {
                    // For any state not matched above, showSkeleton decides between the skeleton
                    // and the placeholder.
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
    modifier: h_2 = h_2.p0,
    imageResolver: ImageUrlResolver = imageUrlResolver,
    cacheKey: String? = null,
    showSkeleton: Boolean = true,
    contentScale: f_2 = f_2.a.a(),
) {
    // The variant is chosen for the width in pixels; its path and placeholder drive the request
    // below.
    val bestFitImage = imageResolver.getBestFitImage(imageWidth.toPx, imageVariants)
    // Resource ids of zero or below count as no placeholder, so the placeholder branches then draw
    // nothing.
    val placeholderRes = placeholderResolver?.getPlaceholderDrawableResource(bestFitImage.placeholder)
        ?.takeIf { it > 0 }

    // A null cacheKey still falls back to the chosen variant's path.
    NetImage(
        path = bestFitImage.path,
        placeholderRes = placeholderRes,
        modifier = modifier,
        cacheKey = cacheKey,
        showSkeleton = showSkeleton,
        contentScale = contentScale,
    )
}

@Composable
private fun PlaceHolder(context: Context, placeholderRes: Int?) {
    // With no placeholder resource nothing is drawn.
    placeholderRes?.let {
        b0_2.a(
            j_2.a(a_2.d(context, it)),
            null
        )
    }
}
