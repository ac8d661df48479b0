/*
 * Wraps another logo callback set and forwards flag and URL image loading to it unchanged. It adds
 * its own layout rule for properties: players get a small top padding with outline clipping, and
 * other participants get even padding without clipping.
 */
package eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform

import android.widget.ImageView
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView
import eu.ralravik.sharedlib.viewCP.callbacksPlatform.CPImageLogoCallbacks
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties

class CPNewsImageLogoCallbacks(
    private val cpImageLogoCallbacks: CPImageLogoCallbacks<ImageView> = CPImageLogoCallbacksImpl()
) : CPImageLogoCallbacks<ImageView> {

    override fun setImageByProperties(cpImageView: CPImageView<ImageView>, properties: ImageProperties?) {
        // If the properties or the participant kind are null, the padding and clipping stay as
        // they were.
        properties?.participantKind?.let {
            if (it.isPlayer()) {
                cpImageView.view.setPadding(0, 2.dpToPx, 0, 0)
                cpImageView.view.clipToOutline = true
            } else {
                // The dp value is converted once and used on all four sides.
                val padding = 5.dpToPx
                cpImageView.view.setPadding(padding, padding, padding, padding)
                cpImageView.view.clipToOutline = false
            }
        }
    }

    override fun setImageFromUrlName(view: CPImageView<ImageView>, urlImageName: String) {
        cpImageLogoCallbacks.setImageFromUrlName(view, urlImageName)
    }

    override fun setImageFromFlagId(view: CPImageView<ImageView>, flagId: Int): Boolean {
        return cpImageLogoCallbacks.setImageFromFlagId(view, flagId)
    }
}
