package ads

import androidx.browser.customtabs.CustomTabsIntent
import player.playback.Ad

/**
 * Controls the ad that is playing now, whether it comes from client-side (IMA) or server-side
 * (DAI) insertion.
 */
interface AdPlaybackController {
    /**
     * The ad playing now; null outside ad breaks.
     */
    val currentAd: Ad?

    /**
     * Position within [currentAd] in milliseconds; null when no ad plays.
     */
    val position: Long?

    fun skip()

    /**
     * Opens the click-through page of [currentAd]; [customize] adjusts the Custom Tab first.
     */
    fun click(customize: CustomTabsIntent.Builder.() -> Unit)
}
