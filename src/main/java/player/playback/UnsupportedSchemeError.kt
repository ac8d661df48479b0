/*
 * OverlayView error that holds the unsupported DrmScheme, which toString prints.
 */
package player.playback

import com.evnorix.ixvilin.MediaProvider.DrmData.DrmScheme

class UnsupportedSchemeError(
    private val scheme: DrmScheme
) : OverlayView {
    override fun toString(): String =
        "PlaybackError.Drm.UnsupportedScheme(scheme: $scheme)"
}
