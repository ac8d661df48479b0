/*
 * Read-only comment data: text, optional highlight image, icon name and time, plus the bold,
 * important and highlighted flags.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

interface ICommentModel {
    val text: String?
    val highlightMultiResolutionImage: MultiResolutionImage?
    val iconName: String?
    val time: String?
    val bold: Boolean
    val important: Boolean
    val highlighted: Boolean
}
