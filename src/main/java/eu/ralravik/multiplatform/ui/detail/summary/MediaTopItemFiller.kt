/*
 * Binds a MediaTopItemModel to its view holder. It sets the title, the subtitle and the click
 * listener on the root view. It then shows or hides the overlay icon and the image view, depending
 * on whether each value is non-null.
 */
package eu.ralravik.multiplatform.ui.detail.summary

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility

class MediaTopItemFiller : ViewFiller<MediaTopItemModel, MediaTopItemViewHolder> {

    override fun fill(model: MediaTopItemModel, viewHolder: MediaTopItemViewHolder) {
        viewHolder.title.setText(model.title)
        viewHolder.subtitle.setText(model.subtitle)
        viewHolder.rootView.setOnClickListener(model.clickListener)

        // The drawable id is applied as the background, not as the image source.
        if (model.overlayIconDrawable != null) {
            viewHolder.overlayIcon.setVisibility(Visibility.VISIBLE)
            viewHolder.overlayIcon.setBackgroundDrawableRes(model.overlayIconDrawable)
        } else {
            viewHolder.overlayIcon.setVisibility(Visibility.GONE)
        }

        // With no image, no load is started and the image view is hidden. A placeholder is
        // passed only when one is given.
        viewHolder.imageView.setVisibility(if (model.multiResolutionImage != null) Visibility.VISIBLE else Visibility.GONE)
        if (model.imagePlaceholder == null) {
            model.multiResolutionImage?.let { viewHolder.imageView.loadFromUrl(it) }
        } else {
            model.multiResolutionImage?.let { viewHolder.imageView.loadFromUrl(it, model.imagePlaceholder) }
        }
    }
}
