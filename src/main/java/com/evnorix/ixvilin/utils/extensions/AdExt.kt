/*
 * Converts an IMA ad into the player's Ad model. It maps the pod index to an ad type and converts
 * times from seconds to milliseconds.
 */
package com.evnorix.ixvilin.utils.extensions

import player.playback.Ad
import android.net.Uri
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import com.google.ads.interactivemedia.v3.impl.data.c as ImaAdImpl

val ImaAd.adModel: Ad get() {
    // Only this one implementation class is accepted; any other throws.
    if (this !is ImaAdImpl) {
        throw IllegalStateException("Unknown Ad implementation")
    }
    // A pod index of -1 maps to POSTROLL, 0 maps to PREROLL, and any other value maps to MIDROLL.
    val type = when (adPodInfo.podIndex) {
        -1 -> Ad.AdType.POSTROLL
        0 -> Ad.AdType.PREROLL
        else -> Ad.AdType.MIDROLL
    }
    val weblinkUri = clickThruUrl?.let { Uri.parse(it) }
    val duration = (duration * 1000).toLong()
    // Shifts the position down by one, so the first ad in the pod (position 1) gets 0.
    val podIndex = adPodInfo.adPosition - 1
    // this.duration is the ad's duration in seconds, not the local value in milliseconds: a 5.0 s
    // offset on a 30 s ad gives 5000, but on a 5.5 s ad 6 ≥ 5.5, so the result is null.
    val skipTimeOffset = if (skipTimeOffset != -1.0 && (skipTimeOffset + 1) < this.duration) (skipTimeOffset * 1000).toLong() else null
    val contentPosition = (adPodInfo.timeOffset * 1000).toLong()
    return Ad(adId, type, title, description, duration, podIndex, skipTimeOffset, weblinkUri, adPodInfo.podIndex, adPodInfo.totalAds, contentPosition)
}
