/*
 * Layout plus image URLs for a notification; EMPTY pairs UNKNOWN with no URLs.
 */
package eu.ralravik.notification.image

data class ImageConfig(
    val imageLayout: ImageLayout,
    val urls: List<String>
) {
    companion object {
        val EMPTY = ImageConfig(
            imageLayout = ImageLayout.UNKNOWN,
            urls = emptyList()
        )
    }
}
