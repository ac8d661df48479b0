/*
 * Ad progress callbacks for position updates and quartile events; both methods default to no-ops.
 */
package ixvilin.events

import player.playback.Ad

interface AdProgressListener {
    enum class Quartile {
        FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE
    }

    fun onAdPositionChanged(ad: Ad, position: Long, duration: Long) {}
    fun onMeasureEvent(ad: Ad, event: Quartile) {}
}
