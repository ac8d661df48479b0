/*
 * Data for one media top item; overlayIconDrawable and imagePlaceholder are drawable resource ids,
 * and a null id or image skips or hides that part.
 */
package eu.ralravik.multiplatform.ui.detail.summary

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.OnClickListener

data class MediaTopItemModel(
    val title: String,
    val subtitle: String,
    val multiResolutionImage: MultiResolutionImage?,
    val clickListener: OnClickListener,
    val overlayIconDrawable: Int?,
    val imagePlaceholder: Int?
)
