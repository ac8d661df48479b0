/*
 * Assembles multi-resolution images from a stream of keyed values. START opens a new image builder
 * that uses the value as its id, WIDTH and PATH add to that builder, and END builds the image,
 * adds it to the shared model builder and passes it to the optional callback. The parser keeps a
 * single current builder, so values that arrive after END and before the next START still go into
 * the last image. model() builds from every image that has reached END so far.
 */
package eu.ralravik.multiplatform.feed.image

import eu.ralravik.multiplatform.feed.image.MultiImageKey.END
import eu.ralravik.multiplatform.feed.image.MultiImageKey.PATH
import eu.ralravik.multiplatform.feed.image.MultiImageKey.START
import eu.ralravik.multiplatform.feed.image.MultiImageKey.WIDTH
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

class MultiImageParser(
    private val imagesModelBuilder: ImagesModel.Builder = ImagesModel.Builder()
) {
    private var currentImageBuilder: MultiResolutionImage.Builder = MultiResolutionImage.Builder()
    fun parse(multiImageKey: MultiImageKey, value: String, onEnd: ((String, Map<Int, Image>) -> Unit)?) {
        when (multiImageKey) {
            START -> {
                currentImageBuilder = MultiResolutionImage.Builder(value)
            }
            END -> {
                val multiResolutionImage = currentImageBuilder.build()
                imagesModelBuilder.addImage(
                    id = multiResolutionImage.id,
                    imageList = multiResolutionImage.images
                )
                onEnd?.invoke(multiResolutionImage.id, multiResolutionImage.images)
            }
            WIDTH -> {
                // A width that is not a plain integer, such as "12px", is dropped without any
                // error.
                value.toIntOrNull()?.let { currentImageBuilder.addWidth(it) }
            }
            PATH -> {
                currentImageBuilder.addPath(value)
            }
        }

    }
    fun model(): ImagesModel {
        return imagesModelBuilder.build()
    }
}
