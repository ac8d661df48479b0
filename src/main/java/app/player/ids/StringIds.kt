package app.player.ids

import com.evnorix.ixvilin.R

/**
 * Texts of the ad overlay.
 */
object StringIds {
    @JvmField val AD_COUNTER = R.string.ad_counter
    @JvmField val SKIP = R.string.skip
    @JvmField val SKIP_IN = R.string.skip_in
}
