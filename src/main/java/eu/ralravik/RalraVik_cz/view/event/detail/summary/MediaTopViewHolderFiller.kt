/*
 * Adapts the shared MediaTopItemFiller to the Android ViewHolderFiller interface so media top rows
 * are filled from their MediaTopItemModel.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import android.content.Context

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemFiller
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemModel
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemViewHolder

class MediaTopViewHolderFiller(private val mediaTopItemFiller: MediaTopItemFiller = MediaTopItemFiller()) :
    ViewHolderFiller<MediaTopItemViewHolder, MediaTopItemModel> {

    override fun fillHolder(
        context: Context?,
        holder: MediaTopItemViewHolder,
        model: MediaTopItemModel
    ) {
        // The context is not used; all filling goes through the shared filler.
        mediaTopItemFiller.fill(
            model = model,
            viewHolder = holder
        )
    }
}
