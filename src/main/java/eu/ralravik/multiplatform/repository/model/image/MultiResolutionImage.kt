/*
 * Holds several renditions of one image keyed by pixel width. A mutable Builder fills the map, and
 * a later image with the same width replaces an earlier one. addWidth must come before addPath,
 * since addPath uses the width that addWidth stored. Lookups either match a width exactly or pick
 * the nearest one. toBuilder copies an instance's entries back into a fresh Builder.
 */
package eu.ralravik.multiplatform.repository.model.image

import kotlin.math.abs

data class MultiResolutionImage private constructor(
    val id: String,
    val images: Map<Int, Image>,
) {
    class Builder @JvmOverloads constructor(
        var id: String = "",
        private val images: MutableMap<Int, Image> = mutableMapOf(),
        private val placeholder: Image.ImagePlaceholder = Image.ImagePlaceholder.UNKNOWN,
    ) {
        private var currentWidth: Int = UNDEFINED_WIDTH

        fun addImage(image: Image) = apply {
            images[image.width] = image
        }

        fun addImage(path: String, width: Int) = apply {
            val variant = Image.ImageVariant.resolve(width)
            // Widths that resolve to UNKNOWN are dropped. Otherwise the stored key is the
            // variant's width, not the width that was passed in.
            if (variant != Image.ImageVariant.UNKNOWN) {
                images[variant.width] = Image(path, variant, Image.ImagePlaceholder.resolveByPath(path))
            }
        }

        fun addImage(path: String, imageVariant: Image.ImageVariant) = apply {
            images[imageVariant.width] = Image(path, imageVariant, Image.ImagePlaceholder.resolveByPath(path))
        }

        fun addImage(path: String, imageVariant: Image.DataServiceImageVariant) = apply {
            images[imageVariant.width] = Image(path, imageVariant.width, Image.ImagePlaceholder.NEWS)
        }

        fun addWidth(width: Int) = apply {
            currentWidth = width
        }

        fun addPath(
            path: String,
            placeholder: Image.ImagePlaceholder = Image.ImagePlaceholder.resolveByPath(path)
        ) = apply {
            // A path with no preceding addWidth is ignored. Resetting the width afterwards pairs
            // each addWidth with exactly one addPath.
            if (currentWidth == UNDEFINED_WIDTH) return@apply

            images[currentWidth] = Image(path, currentWidth, placeholder)
            currentWidth = UNDEFINED_WIDTH
        }

        fun build(): MultiResolutionImage {
            // When nothing was added, the result is a single entry at width 0 with an empty path
            // and the builder's placeholder, so callers still get a placeholder image.
            return if (images.isEmpty()) {
                MultiResolutionImage(
                    id,
                    mapOf(
                        UNDEFINED_WIDTH to Image(
                            "",
                            UNDEFINED_WIDTH,
                            placeholder
                        )
                    )
                )
            } else {
                MultiResolutionImage(id, images.toMap())
            }
        }

        companion object {
            const val UNDEFINED_WIDTH = 0
        }
    }

    fun toBuilder(): Builder {
        val builder = Builder(id)
        images.forEach {
            builder.addImage(it.value)
        }

        return builder
    }

    fun getImagePath(imageVariant: Image.ImageVariant): String? = getImagePath(imageVariant.width)

    fun getImagePath(width: Int): String? = images[width]?.path

    fun bestFitImage(width: Int): Image? {
        // Picks the key with the smallest absolute distance. For example, with keys 320 and 640
        // and a width of 500, the result is 640 (140 versus 180). Ties keep the first entry in map
        // order, and an empty map yields null.
        return images.entries.minByOrNull { abs(it.key - width) }?.value
    }
}
