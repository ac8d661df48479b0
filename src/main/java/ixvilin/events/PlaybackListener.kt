/*
 * Playback callbacks for enum events, position, watched duration and resolution; all four default
 * to no-ops, so implementers override selectively.
 */
package ixvilin.events

import com.evnorix.ixvilin.model.VideoResolution

interface PlaybackListener {
    enum class PlaybackEvent {
        PREPARED, PLAY, PAUSE, END, SEEK, BUFFERING
    }

    fun onPlaybackEvent(event: PlaybackEvent) {}
    fun onPositionChanged(position: Long, duration: Long) {}
    fun onWatchedDurationChanged(duration: Long) {}
    fun onVideoResolutionChanged(resolution: VideoResolution) {}
}
