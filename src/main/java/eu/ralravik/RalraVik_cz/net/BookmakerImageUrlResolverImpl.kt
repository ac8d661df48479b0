/*
 * Builds bookmaker image URLs from a prefix, a size segment and the image id. Both methods convert
 * the given dp width to pixels and pick the large size at or above a threshold, otherwise the
 * small one.
 */
package eu.ralravik.RalraVik_cz.net

import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.javalib.net.BookmakerImageUrlResolver

class BookmakerImageUrlResolverImpl(private val urlPrefix: String): BookmakerImageUrlResolver {

    override fun getImageForOdds(dpWidth: Int, imageId: Int): String {
        // With prefix "p/" and id 7, 300 px gives p/225x96/7.png, 200 px gives p/150x64/7.png, and
        // exactly 225 px counts as large.
        return if (dpWidth.dpToPx >= IMAGE_WIDTH_TRESHHOLD)
            "$urlPrefix${IMAGE_WIDTH_LARGE}x${IMAGE_HEIGHT_LARGE}/$imageId$IMAGE_EXTENSION"
        else
            "$urlPrefix${IMAGE_WIDTH_SMALL}x${IMAGE_HEIGHT_SMALL}/$imageId$IMAGE_EXTENSION"
    }

    override fun getImageUrlForSummary(dpWidth: Int, imageId: Int): String {
        return if (dpWidth.dpToPx >= IMAGE_WIDTH_TRESHHOLD)
            "$urlPrefix${IMAGE_WIDTH_LARGE}x${IMAGE_HEIGHT_LARGE}/$imageId$IMAGE_EXTENSION"
        else
            "$urlPrefix${IMAGE_WIDTH_SMALL}x${IMAGE_HEIGHT_SMALL}/$imageId$IMAGE_EXTENSION"
    }

    companion object {
        private const val IMAGE_WIDTH_SMALL = 150
        private const val IMAGE_HEIGHT_SMALL = 64
        private const val IMAGE_WIDTH_LARGE = 225
        private const val IMAGE_HEIGHT_LARGE = 96
        private const val IMAGE_EXTENSION = ".png"
        /**
         * This is compared against pixels, while the dpWidth argument is in dp.
         */
        private const val IMAGE_WIDTH_TRESHHOLD  = 225
    }
}
