/*
 * Mutable comment model implementing ICommentModel, where only the highlight image is set by the
 * constructor; text, icon and time start null and every flag starts false.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments

import eu.ralravik.multiplatform.repository.model.ICommentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class LiveCommentModel(
    override var highlightMultiResolutionImage: MultiResolutionImage? = null
) : ICommentModel {
    override var text: String? = null
    override var iconName: String? = null
    override var time: String? = null
    override var bold: Boolean = false
    override var highlighted: Boolean = false
    override var important: Boolean = false
}
