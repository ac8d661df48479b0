/*
 * Describes an image inside a bounding box of one of two fixed sizes, as an
 * EmptyConfigUIComponentModel.
 */
package eu.ralravik.multiplatform.components.assets

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class AssetsBoundingBoxComponentModel(
    val image: ImageSource,
    val size: AssetsBoundingBoxSize
) : EmptyConfigUIComponentModel {

    /**
     * M carries the value 18 and L carries 24.
     */
    enum class AssetsBoundingBoxSize(val size: Int) {
        M(18),
        L(24)
    }
}
