package media

import com.evnorix.ixvilin.MediaProvider
import player.playback.OverlayView

/**
 * Errors of the player that come from its media provider rather than from playback itself.
 */
sealed class PlaybackError : OverlayView {
    /**
     * [provider] could not load its streams.
     */
    class LoadFailed(val provider: MediaProvider, val cause: Exception) : PlaybackError() {
        override fun toString(): String = "PlaybackError.LoadFailed(provider: $provider, cause: $cause)"
    }
}
