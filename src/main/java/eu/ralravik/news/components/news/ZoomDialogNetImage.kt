/*
 * Shows a full-width network image that, when tapped in portrait orientation, logs an analytics
 * event with the image id and opens a zoom dialog. A remembered boolean connects the click handler
 * to the dialog, and the dialog's close callback clears it again. The landscape check at the
 * dialog means rotating hides the dialog without resetting the flag.
 */
package eu.ralravik.news.components.news

import android.content.res.Configuration
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.news.components.ZoomImageDialog

@Composable
fun ZoomDialogNetImage(
    imageUrl: String,
    imageId: String,
    imageHeight: Int,
    skeletonHeight: Dp,
    analytics: Analytics,
    modifier: Modifier = Modifier,
) {
    var showZoomDialog by remember { mutableStateOf(false) }

    if (showZoomDialog) {
        val orientation = LocalConfiguration.current.orientation
        // In landscape the dialog is skipped but the flag stays true, so while this composition
        // lives the dialog shows again on returning to portrait.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            ZoomImageDialog(
                imageUrl = imageUrl,
                imageHeight = imageHeight,
                onClose = { showZoomDialog = false }
            )
        }
    }

    // The placeholder modifier gives the loading skeleton skeletonHeight, and FillBounds stretches
    // the loaded image to the full bounds, which can change its aspect ratio.
    NetImage(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 1.dp)
            .clip(LsTheme.shapes.large)
            .clickableInPortrait {
                analytics.setEventParameter(AnalyticsEvent.Key.IMG_ID, imageId)
                    .trackEvent(AnalyticsEvent.Type.FULL_SIZE_PICTURE)
                showZoomDialog = true
            },
        path = imageUrl,
        placeholderModifier = Modifier
            .fillMaxWidth()
            .height(skeletonHeight),
        placeholderRes = null,
        contentScale = ContentScale.FillBounds,
    )
}

// The zoom dialog is only offered in portrait orientation.
private fun Modifier.clickableInPortrait(onClick: () -> Unit): Modifier = composed {
    // Because composed reads the configuration at each use site, clickability follows the current
    // orientation; outside portrait the modifier comes back unchanged, so there is no ripple and
    // no click.
    val orientation = LocalConfiguration.current.orientation
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        clickableWithLsRippleEffect { onClick() }
    } else {
        this
    }
}
