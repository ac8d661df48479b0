/*
 * Turns the player's events into PlayerLog lines under the shared tag "Player". attach registers
 * one instance of each private listener class with the matching listener list of an
 * IxviLinFragment, and each listener writes its callbacks as a debug or warning line. The listener
 * instances are created once by this object, so every player passed to attach shares them. That
 * sharing includes the last-logged values that the playback and ad progress listeners keep to
 * throttle their output. Ad errors and the text callback go out as warnings; everything else is
 * debug.
 */
package app.player

import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.VideoResolution
import com.evnorix.ixvilin.utils.extensions.addNonNull
import ixvilin.events.AdListener.AdEvent
import ixvilin.events.AdProgressListener
import ixvilin.events.AdProgressListener.Quartile
import ixvilin.events.DataCallback
import ixvilin.events.InputListener
import ixvilin.events.InputListener.InputEvent
import ixvilin.events.PlaybackListener.PlaybackEvent
import ixvilin.events.PlayerStateListener
import ixvilin.events.PlayerStateListener.PlayerStateEvent
import ixvilin.events.TextCallback
import kotlin.math.abs
import player.playback.Ad
import player.playback.Ad.AdType
import player.playback.CastState
import player.playback.OverlayView

object PlayerListeners {
    /**
     * Created once when the object is initialised and reused for every attach call, so any state
     * these listeners hold spans all attached players.
     */
    private val playbackListener = PlaybackListener()
    private val playerEventListener = PlayerEventListener()
    private val fullscreenListener = FullscreenListener()
    private val adListener = AdListener()
    private val adMeasureListener = AdPositionListener()
    private val errorListener = ErrorListener()
    private val castStateListener = CastStateListener()
    private val userInteractionListener = UserInteractionListener()

    /**
     * Adds the shared listener instances to the fragment's lists; this object has no matching call
     * that removes them again.
     */
    fun attach(player: IxviLinFragment) {
        with(player) {
            playbackListeners.addNonNull(playbackListener)
            playerEventListeners.addNonNull(playerEventListener)
            playbackErrorListeners.addNonNull(errorListener)
            adEventListeners.addNonNull(adListener)
            adPlaybackListeners.addNonNull(adMeasureListener)
            fullscreenEventListeners.addNonNull(fullscreenListener)
            castEventListeners.addNonNull(castStateListener)
            userInteractionListeners.addNonNull(userInteractionListener)
        }
    }

    private class AdListener : ixvilin.events.AdListener {
        override fun onAdEvent(event: AdEvent, ad: Ad) {
            // A STARTED event prints the whole Ad through its string form; every other event
            // prints only ad.id.
            if (event == AdEvent.STARTED) {
                PlayerLog.debug(TAG, "onAdEvent(event: $event, ad: $ad)")
            } else {
                PlayerLog.debug(TAG, "onAdEvent(event: $event, adId: ${ad.id})")
            }
        }

        override fun onAdBreakPlayed(type: AdType, index: Int) {
            PlayerLog.debug(TAG, "onAdBreakPlayed(type: $type, index: $index)")
        }

        override fun onAdError(code: Int, message: String?) {
            // Logged as a warning without an exception, using the default e = null of
            // PlayerLog.warning; a null message prints as "null".
            PlayerLog.warning(TAG, "onAdError(code: $code, message: $message)")
        }
    }

    private class AdPositionListener : AdProgressListener {
        /**
         * Position of the last logged progress line. It changes only when a line is written, so
         * the 1000 threshold is measured from the last log and not from the last callback.
         */
        private var lastAdPositionMs: Long = Long.MIN_VALUE

        override fun onAdPositionChanged(ad: Ad, position: Long, duration: Long) {
            // abs makes movement in either direction count. With 3_000 last logged, 3_900 is
            // skipped (a difference of 900), while 4_100 or a seek back to 1_500 is logged.
            if (abs(position - lastAdPositionMs) > 1000) {
                PlayerLog.debug(TAG, "onAdPositionChanged(adId: ${ad.id}, position: $position, duration: $duration)")
                lastAdPositionMs = position
            }
        }

        override fun onMeasureEvent(ad: Ad, event: Quartile) {
            PlayerLog.debug(TAG, "onMeasureEvent(adId: ${ad.id}, event: $event)")
        }
    }

    private class ErrorListener : TextCallback {
        override fun onTextChanged(overlayView: OverlayView, message: CharSequence?) {
            // The overlay view and the message from this text callback are printed as the player
            // error, as a warning without an exception.
            PlayerLog.warning(TAG, "onPlayerError(error: $overlayView, message: $message)")
        }
    }

    private class CastStateListener : DataCallback {
        override fun onDataReady(state: CastState) {
            PlayerLog.debug(TAG, "onCastDeviceStateChanged(state: $state)")
        }
    }

    private class UserInteractionListener : InputListener {
        override fun onInput(type: InputEvent) {
            PlayerLog.debug(TAG, "onUserInteraction(type: $type)")
        }
    }

    private class FullscreenListener : ixvilin.events.FullscreenListener {
        override fun onFullscreenDidChanged(player: IxviLinFragment, fullscreen: Boolean) {
            PlayerLog.debug(TAG, "onFullscreenDidChanged(fullscreen: $fullscreen)")
        }

        override fun onFullscreenWillChanged(player: IxviLinFragment, fullscreen: Boolean) {
            PlayerLog.debug(TAG, "onFullscreenWillChanged(fullscreen: $fullscreen)")
        }
    }

    private class PlaybackListener : ixvilin.events.PlaybackListener {
        /**
         * Both start at Long.MIN_VALUE as the "nothing logged yet" value and are kept apart, so
         * position and watched-duration logs never reset each other's baseline.
         */
        private var lastPositionMs: Long = Long.MIN_VALUE
        private var lastWatchedMs: Long = Long.MIN_VALUE

        // Only logs once the value has moved by more than POSITION_MIN_DELTA since the last log.
        override fun onPositionChanged(position: Long, duration: Long) {
            // With 10_000 last logged, 14_000 is skipped (a difference of 4_000), while 15_001 is
            // logged and becomes the new baseline. A seek back to 4_000 also logs, because abs
            // counts both directions.
            if (abs(position - lastPositionMs) > POSITION_MIN_DELTA) {
                PlayerLog.debug(TAG, "onPositionChanged(position: $position, duration: $duration)")
                lastPositionMs = position
            }
        }

        override fun onWatchedDurationChanged(duration: Long) {
            // Uses the same threshold as positions, measured from the last logged watched
            // duration.
            if (abs(duration - lastWatchedMs) > POSITION_MIN_DELTA) {
                PlayerLog.debug(TAG, "onWatchedDurationChanged(duration: $duration)")
                lastWatchedMs = duration
            }
        }

        override fun onPlaybackEvent(event: PlaybackEvent) {
            PlayerLog.debug(TAG, "onPlaybackEvent(event: $event)")
        }

        override fun onVideoResolutionChanged(resolution: VideoResolution) {
            PlayerLog.debug(TAG, "onVideoResolutionChanged(resolution: $resolution)")
        }
    }

    private class PlayerEventListener : PlayerStateListener {
        override fun onPlayerStateChanged(player: IxviLinFragment, event: PlayerStateEvent) {
            // Events that replace the provider, controller or collectors also print the fragment's
            // current value of that object; LOADED and CHANGED produce the same provider line.
            when (event) {
                PlayerStateEvent.MEDIA_PROVIDER_LOADED -> {
                    PlayerLog.debug(TAG, "onPlayerEvent(event: $event, mediaProvider: ${player.getMediaProvider()})")
                }
                PlayerStateEvent.MEDIA_PROVIDER_CHANGED -> {
                    PlayerLog.debug(TAG, "onPlayerEvent(event: $event, mediaProvider: ${player.getMediaProvider()})")
                }
                PlayerStateEvent.MEDIA_CONTROLLER_CHANGED -> {
                    PlayerLog.debug(TAG, "onPlayerEvent(event: $event, mediaController: ${player.getMediaController()})")
                }
                PlayerStateEvent.ANALYTICS_COLLECTORS_CHANGED -> {
                    // The collectors are joined with ", " inside brackets, so two collectors give
                    // "[a, b]" and an empty list gives "[]".
                    val collectors = player.analyticsCollectors.joinToString(", ") { it.toString() }
                    PlayerLog.debug(TAG, "onPlayerEvent(event: $event, analyticsCollectors: [$collectors])")
                }
                else -> {
                    // Any other state event logs only its name.
                    PlayerLog.debug(TAG, "onPlayerEvent(event: $event)")
                }
            }
        }
    }

    private const val TAG = "Player"

    /**
     * Throttle threshold in the same units as the reported positions; it is compared with Long
     * differences and is five times the 1000 used for ad progress.
     */
    private const val POSITION_MIN_DELTA = 5_000
}
