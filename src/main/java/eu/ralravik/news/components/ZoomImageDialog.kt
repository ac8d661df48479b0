/*
 * Shows a remote image over the full screen in a dialog with a black background and a close button
 * in the top end corner. ZoomImageDialog builds a Coil request that uses the URL as both its
 * memory and disk cache key. It passes the resulting painter and the given height to
 * ZoomableImage. CloseIcon is layered above the image in the same Box. The dialog's dismiss
 * request and the close button both call the same onClose, so the caller decides when the dialog
 * leaves the composition.
 */
package eu.ralravik.news.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.news.R

@Composable
private fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val style = ZoomImageDialogStyle
    // Remembered so the same interaction source is kept across recompositions instead of being
    // replaced on each one.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is applied twice. The outer padding places the icon, and the inner padding after
    // clip and clickable widens the circular touch and ripple area around the drawable.
    Image(
        modifier = modifier
            .padding(start = style.iconStartPadding, top = style.iconTopPadding)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = LsTheme.colors.androidSpecific.primaryButtonRippleEffect),
                onClick = onClose
            )
            .padding(style.iconShapePadding),
        painter = painterResource(R.drawable.icon_01_action_close),
        contentDescription = stringResource(R.string.PHP_TRANS_CANCEL),
        colorFilter = ColorFilter.tint(Color.White)
    )
}

@Composable
fun ZoomImageDialog(
    imageUrl: String,
    imageHeight: Int,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // Turning off usePlatformDefaultWidth lets the black Box fill the whole window width instead
    // of the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .testTag("dialog")
                .fillMaxSize()
                .background(color = Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // Keying both caches by the URL lets an image already cached under that same key be
            // reused.
            ZoomableImage(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .memoryCacheKey(imageUrl)
                        .diskCacheKey(imageUrl)
                        .build()
                ),
                imageHeight = imageHeight
            )
            // Declared after the image so it draws on top of it.
            CloseIcon(
                modifier = Modifier.align(Alignment.TopEnd),
                onClose = onClose
            )
        }
    }
}
