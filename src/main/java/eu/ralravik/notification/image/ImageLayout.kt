/*
 * Image layouts keyed by numeric id, each expecting a fixed image count; isValid checks for an
 * exact match.
 */
package eu.ralravik.notification.image

enum class ImageLayout(val id: Int, private val imagesCount: Int) {
    SINGLE_IMAGE(1, 1),
    MOSAIC(2, 2),
    SINGLE_IMAGE_CIRCLE(3, 1),
    MOSAIC_CIRCLE(4, 2),
    SQUARE(5, 1),
    UNKNOWN(-1, 0);

    fun isValid(count: Int): Boolean =
        count == imagesCount

    companion object {
        private val map = values().associateBy(ImageLayout::id)
        /**
         * Ids not in the table, such as 0, map to UNKNOWN.
         */
        fun getById(id: Int): ImageLayout = map[id] ?: UNKNOWN
    }
}
