/*
 * Fills the inflated support-dialog views from a model, in a single `fill` pass over the title,
 * the image and the message. Views whose text is empty are hidden. The image comes from a name
 * first and a URL second. Any positive size in dp overrides the image's layout size.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.view.View
import eu.ralravik.core.ui.extensions.dpToPx

class DialogRemoteLayoutFiller {
    /**
     * Only ever sets GONE and never sets VISIBLE, so it expects freshly inflated views rather than
     * a reused holder.
     */
    fun fill(holder: DialogRemoteLayoutHolder, model: DialogRemoteModel) {
        if (model.title.isEmpty()) {
            holder.supportTitle.visibility = View.GONE
        } else {
            holder.supportTitle.text = model.title
        }
        // A non-empty imageName wins over imageUrl. The image is hidden only when both are empty.
        if (model.imageName.isNotEmpty()) {
            holder.supportImage.setImageName(model.imageName)
        } else if (model.imageUrl.isNotEmpty()) {
            holder.supportImage.loadFromUrl(model.imageUrl, crossfade = false)
        } else {
            holder.supportImage.visibility = View.GONE
        }
        // Sizes are applied even when the image was hidden. A value of 0 or less keeps the size
        // from the layout XML.
        if (model.imageWidthDp > 0) {
            holder.supportImage.layoutParams.width = model.imageWidthDp.dpToPx
        }
        if (model.imageHeightDp > 0) {
            holder.supportImage.layoutParams.height = model.imageHeightDp.dpToPx
        }

        if (model.message.isEmpty()) {
            holder.supportMessage.visibility = View.GONE
        } else {
            holder.supportMessage.text = model.message
        }
    }
}
