/*
 * Pairs a cover image available in several resolutions with its overlay model; neither may be
 * null.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class NewsCoverComponentModel(
    val image: MultiResolutionImage,
    val overlayModel: NewsOverlayComponentModel
): EmptyConfigUIComponentModel
