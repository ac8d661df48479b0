/*
 * Stores each watched duration in stopTime and, unless stopTime held Long.MAX_VALUE, adds the
 * growth to pausedDuration: 5000 then 8000 adds 3000.
 */
package com.evnorix.ixvilin.providers

import ixvilin.events.PlaybackListener

class WatchedDurationTracker(
    private val provider: DaiMediaProvider
) : PlaybackListener {
    override fun onWatchedDurationChanged(watchedDuration: Long) {
        if (provider.stopTime != Long.MAX_VALUE) {
            provider.pausedDuration += watchedDuration - provider.stopTime
        }

        provider.stopTime = watchedDuration
    }
}
