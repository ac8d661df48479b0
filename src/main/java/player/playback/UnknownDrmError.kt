/*
 * Stateless DRM error implementing OverlayView; toString returns a fixed label.
 */
package player.playback

class UnknownDrmError : OverlayView {
    override fun toString(): String = "PlaybackError.Drm.Unknown()"
}
