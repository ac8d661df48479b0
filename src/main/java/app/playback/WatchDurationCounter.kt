/*
 * Adds up how much content was actually played by summing forward position steps reported while
 * the player is in the playing state. The caller feeds positions through updateWatchedDuration.
 * The playback listener, registered at construction, toggles the playing flag and clears the
 * baseline on PREPARED and SEEK, so jumps are not counted. The total and baseline can be saved to
 * a Bundle and restored.
 */
package app.playback

import android.os.Bundle
import com.evnorix.ixvilin.view.IxviLinView
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent

class WatchDurationCounter(
    player: IxviLinView,
    private val listener: WatchDurationListener
) {
    private var playing = false
    /**
     * Long.MIN_VALUE means there is no baseline: the next update only records its position and
     * adds nothing.
     */
    private var lastPosition = Long.MIN_VALUE
    private var watchedDuration: Long = 0
    private val playbackListener = object : PlaybackListener {
        override fun onPlaybackEvent(event: PlaybackEvent) {
            when (event) {
                PlaybackEvent.PLAY -> playing = true
                PlaybackEvent.PAUSE -> playing = false
                PlaybackEvent.PREPARED -> {
                    lastPosition = Long.MIN_VALUE
                    // A newly prepared item starts counting again from zero.
                    watchedDuration = 0
                }

                PlaybackEvent.SEEK -> {
                    lastPosition = Long.MIN_VALUE
                }

                else -> {}
            }
        }
    }

    fun getWatchedDuration() = watchedDuration

    init {
        player.onPlaybackListeners.add(playbackListener)
    }

    fun updateWatchedDuration(position: Long) {
        // While paused, positions are ignored and the baseline stays where it was.
        if (!playing) return
        // From 1000 to 3000 adds 2000 and notifies the listener; a backward step from 3000 to 2500
        // adds nothing, but the baseline still moves to 2500.
        if (lastPosition != Long.MIN_VALUE && lastPosition < position) {
            watchedDuration += position - lastPosition
            listener.onWatchedDurationUpdated(watchedDuration)
        }
        lastPosition = position
    }

    fun restoreState(state: Bundle) {
        // The playing flag is not restored. Missing keys read as 0, so the baseline becomes 0
        // rather than Long.MIN_VALUE.
        lastPosition = state.getLong(STATE_LAST_POSITION)
        watchedDuration = state.getLong(STATE_DURATION)
    }

    fun saveState(outState: Bundle) {
        outState.putLong(STATE_LAST_POSITION, lastPosition)
        outState.putLong(STATE_DURATION, watchedDuration)
    }

    interface WatchDurationListener {

        fun onWatchedDurationUpdated(watchedDuration: Long)
    }

    companion object {

        private const val STATE_LAST_POSITION = "WatchDurationCounter:STATE_LAST_POSITION"
        private const val STATE_DURATION = "WatchDurationCounter:STATE_DURATION"
    }
}
