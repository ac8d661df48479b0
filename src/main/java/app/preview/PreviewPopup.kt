/*
 * Shows a thumbnail and time text in a PopupWindow above an anchor view. Callers set
 * anchorFraction, showDate, position and thumbnail, then call showAt. Later setters update the
 * views in place, and an anchorFraction change moves a popup that is already showing. The window
 * is configured from subclass-supplied views the first time it is shown.
 */
package app.preview

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnorix.ixvilin.utils.DensityUtils
import resources.PopupDrawables
import resources.PopupResources
import com.evnorix.ixvilin.utils.ViewLocationUtils

abstract class PreviewPopup {

    private val popup = PopupWindow()

    protected abstract val thumbnailView: ImageView

    protected abstract val timeView: TextView

    protected abstract val datePattern: String

    protected abstract val contentView: View

    protected abstract val timePattern: String

    private var positionMillis: Long = 0

    var anchorFraction = 0.5f
        set(value) {
            field = value
            // A showing popup implies that showAt has already set anchor, so the lateinit read is
            // reached only after assignment.
            if (popup.isShowing) {
                showAt(anchor)
            }
        }
    var showDate = false
    var thumbnail: Bitmap? = null
        set(value) {
            field = value
            // Width follows the bitmap's aspect ratio at the current height: height 90 with a
            // 160x90 bitmap gives 160. A null bitmap clears the image and keeps the size.
            if (value != null) {
                val layoutParams = thumbnailView.layoutParams
                val thumbnailWidth: Int = (layoutParams.height.toFloat() * value.width / value.height).toInt()
                layoutParams.width = thumbnailWidth
                thumbnailView.layoutParams = layoutParams
            }
            thumbnailView.setImageBitmap(value)
        }

    private lateinit var anchor: View

    var position: Long
        get() = positionMillis
        set(value) {
            positionMillis = value
            var temp = positionMillis
            // In date mode the value counts back from now, so showDate must already be set.
            val time = if (showDate) {
                temp = System.currentTimeMillis() - value
                DensityUtils.formatTimestamp(temp, datePattern, timePattern)
            } else {
                DensityUtils.formatDuration(temp)
            }
            timeView.text = time
        }

    private fun setupPopup() {
        with(popup) {
            contentView = this@PreviewPopup.contentView
            width = WRAP_CONTENT
            height = WRAP_CONTENT

            animationStyle = PopupResources.ANIMATION_STYLE
            setBackgroundDrawable(ContextCompat.getDrawable(this@PreviewPopup.contentView.context, PopupDrawables.BACKGROUND))
        }
    }

    fun showAt(anchor: View) {
        this.anchor = anchor
        // Both specs are 0, which means UNSPECIFIED with no size, so the content reports its
        // natural size.
        contentView.measure(0, 0)
        val location = ViewLocationUtils.getLocation(anchor)
        // Anchor at x 0, width 600, fraction 0.5 and content width 200 give 300 - 100 - 16 = 184;
        // y sits above the anchor by content height, arrow offset and 16.
        val x: Int = (location.x + anchor.width * anchorFraction - contentView.measuredWidth / 2.0f - 16).toInt()
        val y: Int = location.y - contentView.measuredHeight - arrowOffset - 16
        // Setup runs only while the window has no content, so on the first show.
        if (popup.contentView == null) {
            setupPopup()
        }
        if (popup.isShowing) {
            // Width and height of -1 keep the current size and only move the window.
            popup.update(x, y, -1, -1)
        } else {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }
    }

    fun hide() = popup.dismiss()

    companion object {
        // Converted from 25 dp to pixels once, when the companion initializes.
        private val arrowOffset = DensityUtils.dpToPx(25F)
    }
    
}
