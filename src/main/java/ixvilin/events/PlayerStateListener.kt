/*
 * Abstract callback reporting player state changes for an IxviLinFragment, covering provider,
 * controller, analytics, casting and live events; implementers must override it.
 */
package ixvilin.events

import com.evnorix.ixvilin.IxviLinFragment

interface PlayerStateListener {
    enum class PlayerStateEvent {
        MEDIA_PROVIDER_LOADED,
        MEDIA_PROVIDER_CHANGED,
        MEDIA_CONTROLLER_CHANGED,
        ANALYTICS_COLLECTORS_CHANGED,
        START_CASTING_MEDIA,
        STOP_CASTING_MEDIA,
        LIVE_RESTART,
        BACK_TO_LIVE,
    }

    fun onPlayerStateChanged(player: IxviLinFragment, event: PlayerStateEvent)
}
