/*
 * Builds MediaTopItemViewHolder instances from an inflated media top row by binding its layout and
 * wrapping each view in the multiplatform view types the shared filler uses.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabMediaTopLayoutBinding
import eu.ralravik.RalraVik_cz.view.multiplatform.NetImageViewImpl
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFactory
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemViewHolder
import eu.ralravik.multiplatform.ui.view.NetImageView

/**
 * The thumbnail wrapper comes from an injectable factory, so another NetImageView can be supplied
 * in place of NetImageViewImpl.
 */
class MediaTopItemViewHolderFactory(
    private val netImageViewFactory: (ImageView) -> NetImageView = { NetImageViewImpl(it) }
) : ViewHolderFactory<MediaTopItemViewHolder> {

    override fun makeViewHolder(view: View, parent: ViewGroup): MediaTopItemViewHolder {
        // The row's views sit in the binding's nested itemView layout, not at the top level.
        val binding = FragmentEventDetailTabMediaTopLayoutBinding.bind(view).itemView
        return MediaTopItemViewHolder(
            rootView = binding.root.toMPView(),
            title = binding.title.toMPTextView(),
            subtitle = binding.subtitle.toMPTextView(),
            imageView = netImageViewFactory.invoke(binding.videoThumbnailImage),
            overlayIcon = binding.thumbnailOverlayIcon.toMPImageView()
        )
    }

    override fun isHolderValid(holder: Any): Boolean {
        // Returns true when the holder's runtime class is MediaTopItemViewHolder itself or a class
        // or interface it extends.
        return holder.javaClass.isAssignableFrom(MediaTopItemViewHolder::class.java)
    }
}
