/*
 * Defines the contract for building image URLs and the configuration that drives them.
 */
package eu.ralravik.multiplatform.mediaLibrary

/**
 * MediaLibrary is service for generating image URLs for media assets
 */
public interface MediaLibrary {
    public fun buildImageURL(configuration: ImageURLConfiguration): String

    public data class ImageURLConfiguration(
        public val id: String,
        public val resize: Resize? = null,
        public val quality: Int = 100,
        public val format: String? = null
    )

    public data class Resize(
        public val width: Int? = null,
        public val height: Int? = null,
        public val keepAspectRatio: Boolean = true
    ) { public val isUsed: Boolean get() = height != null || width != null }

}
