/*
 * Renders an infographic news item as a column with a zoomable network image above its media
 * metadata, both inset by the style's horizontal padding. The image height comes from the model,
 * scaled against the screen width converted to pixels. The skeleton height is worked out
 * separately in dp from the current configuration.
 */
package eu.ralravik.news.components.news

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics

@Composable
fun NewsInfographicComponent(
    model: NewsInfographicComponentModel,
    analytics: Analytics,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = NewsInfographicComponentStyle.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZoomDialogNetImage(
            imageUrl = model.imageUrl,
            imageId = model.configuration,
            imageHeight = model.height(LocalConfiguration.current.screenWidthDp.dpToPx.toFloat()).toInt(),
            skeletonHeight = getSkeletonHeight(),
            analytics = analytics
        )
        // A fresh Modifier is used here, so the metadata gets only the column's padding; the test
        // tag lets UI tests find it.
        NewsMediaMetaDataComponent(
            model = model.mediaMetaDataComponentModel,
            modifier = Modifier.testTag("MEDIA_TEST_TAG")
        )
    }
}

/**
 * Orientation defaults to the current configuration but can be passed in to force a branch.
 */
@Composable
private fun getSkeletonHeight(orientation: Int = LocalConfiguration.current.orientation): Dp {
    // In landscape this holds the screen height despite its name, so the skeleton is sized from
    // the height there, e.g. (height − combined paddings) × ratio.
    val screenWidthDp = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LocalConfiguration.current.screenHeightDp
    } else {
        LocalConfiguration.current.screenWidthDp
    }
    // two thirds of the screen size reduced by 32 dp
    return ((screenWidthDp - NewsInfographicComponentStyle.horizontalPaddingsCombinedInt) * NewsInfographicComponentStyle.skeletonHeightRatio).dp
}
