/*
 * Holds multi-resolution images keyed by id and answers path and image lookups for a given width
 * or image variant, returning null when the id is unknown. The nested Builder keeps one
 * MultiResolutionImage builder per id, so repeated addImage calls for the same id add to the same
 * builder instead of replacing it. build() turns each of those builders into an image. toBuilder()
 * converts every stored image back into a builder, so a finished model can be extended and built
 * again.
 */
package eu.ralravik.multiplatform.feed.image

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class ImagesModel private constructor(
    private val imagesMap: Map<String, MultiResolutionImage>,
) {
    fun getImagePath(id: String, width: Int): String? {
        return imagesMap[id]?.getImagePath(width)
    }

    fun getImagePath(id: String, imageVariant: Image.ImageVariant): String? {
        return imagesMap[id]?.getImagePath(imageVariant.width)
    }

    fun getImage(id: String, imageVariant: Image.ImageVariant): Image? {
        // Unlike getImagePath, which hands the width to MultiResolutionImage, this reads the
        // images map directly, so it only finds an entry stored under exactly the variant's width.
        return imagesMap[id]?.images?.get(imageVariant.width)
    }

    class Builder(
        private val mutableMap: MutableMap<String, MultiResolutionImage.Builder> = mutableMapOf(),
    ) {
        fun addImage(
            id: String,
            imageList: Map<Int, Image>,
        ): Builder {
            val imageBuilder = mutableMap[id] ?: MultiResolutionImage.Builder(id)
            imageList.forEach { imageBuilder.addImage(it.value) }
            mutableMap[id] = imageBuilder
            return this
        }

        fun addImage(
            id: String,
            multiResolutionImage: MultiResolutionImage,
        ): Builder {
            val imageBuilder = mutableMap[id] ?: MultiResolutionImage.Builder(id)
            multiResolutionImage.images.forEach { imageBuilder.addImage(it.value) }
            mutableMap[id] = imageBuilder
            return this
        }

        fun build(): ImagesModel {
            return ImagesModel(mutableMap.mapValues { it.value.build() })
        }
    }

    fun toBuilder(): ImagesModel.Builder {
        val map: MutableMap<String, MultiResolutionImage.Builder> = mutableMapOf()
        imagesMap.forEach { (t, u) -> map[t] = u.toBuilder() }
        return ImagesModel.Builder(map)
    }
}
