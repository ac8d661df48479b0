package app.ads

import com.evnorix.ixvilin.R

/**
 * Texts the cast receiver shows as the ad label: one for a single ad, one for a break of several.
 */
object AdsLabelStrings {
    @JvmField val adsLabelOne = R.string.ads_label_one
    @JvmField val adsLabelMany = R.string.ads_label_many
}
