/*
 * Collects multi-resolution images from feed values into an ImagesModel. A START value opens an
 * image with its id, WIDTH and PATH values add to it, and END builds it and adds it to the model.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.feed.image.ImagesModel
import eu.ralravik.multiplatform.feed.image.MultiImageKey
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

class ImagesModelFactory :
    LsFeedObjectFactory<ImagesModel.Builder, ImagesModel>(modelBuilderFactory = {
        ImagesModel.Builder()
    }) {

    // Held by the factory rather than by the model builder, and replaced on every START.
    private var imageBuilder = MultiResolutionImage.Builder()

    override fun buildModel(modelBuilder: ImagesModel.Builder) = modelBuilder.build()

    override fun onValue(modelBuilder: ImagesModel.Builder, value: FeedElement.Value) {
        when (MultiImageKey.getByIndex(value.property)) {
            MultiImageKey.START -> imageBuilder = MultiResolutionImage.Builder(id = value.value)
            // A non-numeric width is added as 0.
            MultiImageKey.WIDTH -> imageBuilder.addWidth(width = value.value.toIntOrNull() ?: 0)
            MultiImageKey.PATH -> imageBuilder.addPath(path = value.value)
            MultiImageKey.END -> imageBuilder.build().apply {
                modelBuilder.addImage(id = id, imageList = images)
            }
            // Properties that MultiImageKey does not map to a key are ignored.
            null -> Unit
        }
    }
}
