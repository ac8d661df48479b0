/*
 * Holds a top match highlight: url, title, subtitle and image, plus a flag for showing the
 * highlight play image.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class MatchTopHighlightComponentModel(
    val url: String,
    val title: String,
    val subtitle: String,
    val image: MultiResolutionImage,
    val showHighlightPlayImage: Boolean
) : EmptyConfigUIComponentModel
