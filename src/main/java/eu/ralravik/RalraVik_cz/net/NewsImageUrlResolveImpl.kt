package eu.ralravik.RalraVik_cz.net

import android.util.DisplayMetrics

import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType

/**
 * Picks the size variant of news images for the screen density: xhdpi and denser screens get the
 * big images, hdpi the middle ones, lower densities the small ones.
 */
class NewsImageUrlResolveImpl {

    fun getNewsImageUrlSize(densityDpi: Int): ImageVariantType = when {
        densityDpi >= DisplayMetrics.DENSITY_XHIGH -> ImageVariantType.NEWS_FEED_BIG
        densityDpi >= DisplayMetrics.DENSITY_HIGH -> ImageVariantType.NEWS_FEED_MIDDLE
        else -> ImageVariantType.NEWS_FEED_SMALL
    }
}
