package thumbnails

import android.graphics.Bitmap

/**
 * Preview images for positions of the media, supplied by a media provider. Thumbnails are
 * grouped: every position of one group shares an index and an image.
 */
interface ThumbnailProvider {
    /**
     * False while no thumbnails can be given, so callers fall back to a plain time label.
     */
    val isAvailable: Boolean

    /**
     * Index of the thumbnail that covers [position] (milliseconds).
     */
    fun getThumbnailIndex(position: Long): Int

    /**
     * Loads the thumbnail for [position] and hands it to [listener], possibly later.
     */
    fun requestThumbnail(position: Long, listener: Listener)

    interface Listener {
        fun onThumbnailLoaded(bitmap: Bitmap?) {}
    }
}
