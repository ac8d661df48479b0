/*
 * Tells an image held as a local Int apart from one wrapping a MultiResolutionImage.
 */
package eu.ralravik.multiplatform.repository.model.image

interface ImageSource {
    data class Local(val image: Int): ImageSource
    data class Network(val image: MultiResolutionImage): ImageSource
}
