/*
 * Shows or hides an overlay view depending on whether the content position falls inside the
 * current product placement's window, and mirrors each change to a cast receiver as a JSON
 * command. attach registers three listeners on the player: position updates, the end of ad breaks
 * and placement changes all lead to setOverlayVisibility, while an ad start forces a hide.
 * Visibility is animated through alpha, and the fading-out flag tracks whether a fade-out is in
 * progress. After detach the player is null, so refreshPosition and sendCommand do nothing.
 */
package app.playback

import android.view.View
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import org.json.JSONObject
import ixvilin.events.AdListener
import ixvilin.events.AdListener.AdEvent
import ixvilin.events.DataCallback
import ixvilin.events.PlaybackListener
import player.playback.Ad
import player.playback.Ad.AdType
import player.playback.CastState

class PlayerOverlayController {

    var overlayView: View? = null

    /**
     * Long.MIN_VALUE means no midroll position is recorded; it is reset every time a fade-out
     * starts.
     */
    private var adBreakPosition: Long = Long.MIN_VALUE
    /**
     * Wall-clock milliseconds at which the most recent fade-out began.
     */
    private var overlayHiddenAt: Long = 0L
    /**
     * True from the start of a fade-out until the next fade-in, so repeated hide requests don't
     * restart the animation or resend CMD_HIDE.
     */
    private var overlayFadingOut = false
    private var player: IxviLinFragment? = null
    private var productPlacement: MediaProvider.ProductPlacement? = null
    private val playbackListener = object : PlaybackListener {
        override fun onPositionChanged(position: Long, duration: Long) {
            onPositionUpdated(position, duration)
        }
    }
    private val adListener = object : AdListener {
        override fun onAdEvent(event: AdEvent, ad: Ad) {
            if (event == AdEvent.STARTED) {
                setOverlayVisibility(false)
            }
        }

        // Records the content position after a midroll, then re-checks visibility against the
        // current position without waiting for the next position callback.
        override fun onAdBreakPlayed(type: AdType, ordinal: Int) {
            if (type == AdType.MIDROLL) {
                adBreakPosition = player?.getContentPosition() ?: Long.MIN_VALUE
            }
            refreshPosition()
        }
    }
    private val stateListener = object : DataCallback {
        override fun onDataReady(state: CastState) {
            val view = overlayView
            // Re-sends the show command when a cast session connects while the overlay is shown
            if (state == CastState.CONNECTED && view != null && view.visibility == View.VISIBLE && view.alpha > 0f) {
                sendCommand(CMD_SHOW)
            }
        }
    }

    private fun refreshPosition() {
        val player = player ?: return
        onPositionUpdated(player.getContentPosition(), player.getContentDuration())
    }

    /**
     * The window is half-open: with start 10000 and end 20000, position 10000 shows the overlay
     * and 20000 hides it.
     */
    private fun onPositionUpdated(position: Long, duration: Long) {
        val placement = productPlacement
        setOverlayVisibility(placement != null && position >= placement.startPosition && position < placement.endPosition)
    }

    /**
     * A null placement hides the overlay.
     */
    fun setProductPlacement(productPlacement: MediaProvider.ProductPlacement?) {
        this.productPlacement = productPlacement
        refreshPosition()
    }

    fun onProviderChanged(provider: MediaProvider) {
    }

    /**
     * A GONE view is first made VISIBLE at alpha 0 so that it can fade in. Any non-zero alpha
     * returns early, so a show request during a fade-out is dropped; once alpha reaches 0, the
     * next position update fades the view in. This class never sets the view back to GONE.
     */
    private fun setOverlayVisibility(visible: Boolean) {
        overlayView?.let { overlayView ->
            if (visible) {
                if (overlayView.visibility == View.GONE) {
                    overlayView.visibility = View.VISIBLE
                    overlayView.alpha = 0f
                }
                if (overlayView.alpha != 0f) {
                    return
                }
                overlayView.animate().alpha(1f).start()
                overlayFadingOut = false
                sendCommand(CMD_SHOW)
            } else if (overlayView.visibility == View.VISIBLE && overlayView.alpha > 0f && !overlayFadingOut) {
                // Also hides while still fading in; a fade-out already running is left alone.
                overlayFadingOut = true
                overlayHiddenAt = System.currentTimeMillis()
                adBreakPosition = Long.MIN_VALUE
                overlayView.animate().alpha(0f).start()
                sendCommand(CMD_HIDE)
            }
        }
    }

    /**
     * Sends {"command": ...} on the "productPlacement" channel; nothing is sent if the controller
     * is not attached or the player has no view.
     */
    private fun sendCommand(command: String) {
        player?.getPlayerView()?.sendCastMessage(
            "productPlacement", JSONObject().put("command", command)
        )
    }

    /**
     * Visibility is not evaluated here; it changes on the first position, ad or placement event.
     */
    fun attach(player: IxviLinFragment) {
        this.player = player
        player.adEventListeners.add(adListener)
        player.playbackListeners.add(playbackListener)
        player.castEventListeners.add(stateListener)
    }

    fun detach() {
        player?.let {
            it.adEventListeners.removeNonNull(adListener)
        }
        player?.let {
            it.playbackListeners.removeNonNull(playbackListener)
        }
        player?.let {
            it.castEventListeners.removeNonNull(stateListener)
        }
        this.player = null
    }

    companion object {
        private const val CMD_SHOW = "showOverlay"
        private const val CMD_HIDE = "hideOverlay"
    }
}
