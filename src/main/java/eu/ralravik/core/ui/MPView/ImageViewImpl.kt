/*
 * Adapts an Android ImageView to the multiplatform ImageView; a null resource id shows the
 * transparent system color.
 */
package eu.ralravik.core.ui.MPView

import androidx.annotation.DrawableRes
import eu.ralravik.multiplatform.ui.view.ImageView

class ImageViewImpl(
    private val androidImageView: android.widget.ImageView
) : ViewImpl(androidImageView), ImageView {

    @DrawableRes
    override fun setImageRes(resId: Int?) {
        androidImageView.setImageResource(resId ?: android.R.color.transparent)
    }
}
