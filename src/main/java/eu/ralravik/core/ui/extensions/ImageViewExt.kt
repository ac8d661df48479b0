/*
 * Loads a network image into an ImageView through Coil's shared loader, with an optional
 * placeholder and crossfade.
 */
package eu.ralravik.core.ui.extensions

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import coil.util.CoilUtils

@SuppressLint("ResourceAsColor")
fun ImageView.loadNetImage(url: String, @DrawableRes phId: Int? = null, useCrossFade: Boolean = true, backupUrl: String? = null) {
    // An invalid url does nothing, so the view keeps its current image and any pending request.
    if (url.isImageUrlValid()) {
        // Disposing first cancels an earlier request for this view, so a slower old load cannot
        // replace the new image.
        CoilUtils.dispose(this)
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).apply {
                data(url)
                target(this@loadNetImage)
                crossfade(useCrossFade)
                // both keys use the backup url when given, else the url
                memoryCacheKey(backupUrl ?: url)
                diskCacheKey(backupUrl ?: url)
                // With no placeholder id given, none is set on the request.
                if (phId != null) {
                    placeholder(phId)
                }
            }.build())
    }
}
