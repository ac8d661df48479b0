/*
 * When an ad reports COMPLETED, adds that ad's duration to the provider's pausedDuration; other ad
 * events are ignored.
 */
package com.evnorix.ixvilin.providers

import ixvilin.events.AdListener
import player.playback.Ad

class AdEventTracker(
    private val provider: DaiMediaProvider,
) : AdListener {
    override fun onAdEvent(
        event: AdListener.AdEvent,
        ad: Ad
    ) {
        if (event == AdListener.AdEvent.COMPLETED) {
            provider.pausedDuration += ad.duration
        }
    }
}
