/*
 * Describes an image in a container with one of five sizes, an optional border and a player-type
 * flag, as an EmptyConfigUIComponentModel.
 */
package eu.ralravik.multiplatform.components.assets

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class AssetsContainerComponentModel(
    val image: ImageSource,
    val size: AssetContainerSize,
    val hasBorder: Boolean,
    val isPlayerType: Boolean = false
) : EmptyConfigUIComponentModel {

    enum class AssetContainerSize {
        XS,
        S,
        M,
        L,
        XL
    }
}
