/*
 * Play-next callbacks for events with a MediaInfo and countdown progress; both default to no-ops.
 */
package ixvilin.events

import com.evnorix.ixvilin.model.MediaInfo

interface PlayNextListener {
    enum class PlayNextEvent {
        COUNTDOWN_STARTED, PLAY_NEXT, CANCELED
    }

    fun onPlayNextEvent(event: PlayNextEvent, mediaInfo: MediaInfo) {}
    fun onCountdownProgress(current: Long, total: Long) {}
}
