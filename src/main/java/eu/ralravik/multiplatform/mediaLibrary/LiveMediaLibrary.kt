/*
 * Builds image URLs on a CDN host read from the getter on every call: an optional resize segment,
 * then the quality, then the id with an optional extension.
 */
package eu.ralravik.multiplatform.mediaLibrary

import eu.ralravik.multiplatform.mediaLibrary.MediaLibrary.ImageURLConfiguration

public class LiveMediaLibrary(
    private val newsCdnUrlGetter: () -> String
) : MediaLibrary {
    private fun buildResizeString(width: Int?, height: Int?, keepAspectRatio: Boolean): String {
        val trailingF = if (keepAspectRatio) "f" else ""
        val heightText = height ?: ""
        val widthText = width ?: ""

        // Width 300 with no height and aspect ratio kept gives "r300xf"; a missing side stays
        // empty.
        return "r${widthText}x${heightText}$trailingF"
    }

    private fun ImageURLConfiguration.getFormat() = format?.let { ".$it" }.orEmpty()

    override fun buildImageURL(configuration: ImageURLConfiguration): String {
        val resize: String = configuration.resize?.takeIf { it.isUsed }?.let {
            buildResizeString(it.width, it.height, it.keepAspectRatio)
        }.orEmpty()
        // The resize string adds no slash, so with it the path reads like "/r300xfq80/abc.jpg".
        return "https://${newsCdnUrlGetter()}/${resize}q${configuration.quality}/${configuration.id}${configuration.getFormat()}"
    }
}
