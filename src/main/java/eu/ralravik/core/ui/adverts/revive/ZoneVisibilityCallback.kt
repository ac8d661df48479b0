/*
 * Receives zone state reports from the banner page's JavaScript and applies them to the advert
 * zone. A state of zero hides the zone and reports no fill, and any other value shows it. The
 * visibility is also passed on to the zone.
 */
package eu.ralravik.core.ui.adverts.revive

import android.view.View
import android.webkit.JavascriptInterface
import eu.ralravik.core.ui.adverts.AdvertZone

/**
 * Class handling callback catching from zones visibility in java script of [ReviveViewProvider]
 */
internal class ZoneVisibilityCallback(private val advertZone: AdvertZone, private val onNoFill: () -> Unit) {

    @JavascriptInterface
    fun zoneState(state: Int) {
        // JavascriptInterface calls arrive off the UI thread, so view changes are posted to the
        // zone's thread.
        advertZone.post {
            if (state == ZONE_HIDDEN) {
                onNoFill()
            }
            val visibility = if (state == ZONE_HIDDEN) View.GONE else View.VISIBLE
            advertZone.visibility = visibility
            advertZone.propagateVisibility(visibility)
        }
    }

    private companion object {
        private const val ZONE_HIDDEN = 0
    }
}
