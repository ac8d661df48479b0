/*
 * Ad callbacks: only onAdEvent must be implemented; error and ad-break callbacks default to
 * no-ops.
 */
package ixvilin.events

import player.playback.Ad

interface AdListener {
    enum class AdEvent {
        STARTED, SKIPPED, COMPLETED, CLICKED
    }

    fun onAdEvent(event: AdEvent, ad: Ad)
    fun onAdError(code: Int, message: String?) {}
    fun onAdBreakPlayed(type: Ad.AdType, index: Int) {}
}
