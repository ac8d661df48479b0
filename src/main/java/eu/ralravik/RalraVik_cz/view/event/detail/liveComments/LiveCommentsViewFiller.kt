/*
 * Binds one live comment to its row layout: fillHolder returns early when the binding or model is
 * null, then sets the time, the incident icon, the styled text and the highlight image in that
 * order. Each step both shows and hides its views, so a row reused for another comment carries
 * nothing over from the last one. The image step picks a variant sized to the maxImageWidth given
 * at construction and loads it with a placeholder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLiveCommentsRowLayoutBinding
import eu.ralravik.RalraVik_cz.dialog.draw.conditionalBold
import eu.ralravik.RalraVik_cz.utils.sharedResources.NamedIconResolver
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.repository.model.ICommentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl

class LiveCommentsViewFiller(
    private val imageVariantResolverImpl: ImageUrlResolverImpl,
    private val maxImageWidth: Int
) : ViewHolderFiller<FragmentEventDetailTabLiveCommentsRowLayoutBinding, ICommentModel> {
    override fun fillHolder(
        context: Context,
        binding: FragmentEventDetailTabLiveCommentsRowLayoutBinding?,
        model: ICommentModel?
    ) {
        if (binding == null || model == null) {
            return
        }

        fillCommentTime(binding, model)
        fillIncidentIcon(binding, model)
        fillCommentText(context, binding, model)
        fillHighlightImage(binding, model)
    }

    /**
     * Fill model comment time
     */
    private fun fillCommentTime(
        binding: FragmentEventDetailTabLiveCommentsRowLayoutBinding,
        model: ICommentModel
    ) {
        // A blank or null time hides the time view; its old text stays but is not visible.
        val isTimeExits = model.time?.isNotBlank() ?: false
        binding.commentTime.apply {
            if (isTimeExits) {
                text = model.time
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    }

    /**
     * Put incident icon in image view using model's iconName
     */
    private fun fillIncidentIcon(
        binding: FragmentEventDetailTabLiveCommentsRowLayoutBinding,
        model: ICommentModel
    ) {
        val incidentIcon = NamedIconResolver.INSTANCE.resolve(model.iconName)
        // The resolver's 0 means no matching icon; clearing the resource as well as hiding the
        // view drops a drawable left by an earlier comment.
        if (model.iconName == null || incidentIcon == 0) {
            binding.commentIcon.apply {
                setImageResource(0)
                visibility = View.GONE
            }
        } else {
            binding.commentIcon.apply {
                setImageResource(incidentIcon)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fill comment text
     * text is bold if model is bold or highlighted, red if highlighted, primary text color otherwise
     */
    private fun fillCommentText(
        context: Context,
        binding: FragmentEventDetailTabLiveCommentsRowLayoutBinding,
        model: ICommentModel
    ) {
        binding.commentText.text = model.text
        // Building a normal-weight base from the current typeface first means a bold style set for
        // an earlier comment is not kept when this one is plain.
        binding.commentText.setTypeface(
            Typeface.create(binding.commentText.typeface, Typeface.NORMAL),
            (model.bold || model.highlighted).conditionalBold()
        )
        binding.commentText.setTextColor(
            ContextCompat.getColor(
                context,
                if (model.highlighted) R.color.match_history_red
                else R.color.textColorPrimary
            )
        )
    }

    private fun fillHighlightImage(
        binding: FragmentEventDetailTabLiveCommentsRowLayoutBinding,
        model: ICommentModel
    ) {
        with(binding.commentHighlightImageCard) {
            // Hidden up front so that a null image and every early return below leave the card
            // hidden.
            root.isVisible = false
            model.highlightMultiResolutionImage?.let { unwrappedImage ->
                val images = unwrappedImage.images
                if (images.isNullOrEmpty()) return@let

                // Chooses among the variants using the width cap passed to the constructor.
                val bestFitImage: Image = imageVariantResolverImpl.getBestFitImage(
                    maxImageWidth, unwrappedImage
                )

                // A variant with no path cannot be loaded, so the card stays hidden rather than
                // showing only the placeholder.
                if (bestFitImage.path.isNullOrEmpty()) return@let

                root.isVisible = true
                commentHighlightImage.loadFromUrl(
                    bestFitImage.path,
                    R.drawable.live_comments_image_placeholder
                )
            }
        }
    }
}
