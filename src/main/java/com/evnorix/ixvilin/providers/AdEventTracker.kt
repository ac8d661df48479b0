package com.evnorix.ixvilin.providers

import ixvilin.events.AdListener
import player.playback.Ad2

class AdEventTracker(
    private val provider: DaiMediaProvider,
) : AdListener {
    override fun onAdEvent(
        event: AdListener.AdEvent,
        ad: Ad2
    ) {
        // Only completed ads count, and each adds its whole duration.
        if (event == AdListener.AdEvent.COMPLETED) {
            provider.pausedDuration += ad.duration
        }
    }
}
