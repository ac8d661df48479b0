package app.player.ids

import com.evnorix.ixvilin.R

/**
 * Layouts of the ad overlay and cover controllers.
 */
object LayoutIds {
    @JvmField val AD_OVERLAY = R.layout.fragment_ad_overlay
    @JvmField val COVER = R.layout.fragment_cover
}
