/*
 * Draws two bars that grow outward from the centre, sized in proportion to leftValue and
 * rightValue and separated by a divider. The larger side gets the win colour and the other side
 * the loss colour, and a tie colours both as loss. The drawing is rebuilt in onLayout, so new
 * values appear only after a layout pass.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.core.ui.extensions.getDrawableCompat

class DoubleProgressBarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var leftValue: Int
    var rightValue: Int
    /**
     * The divider width is converted from dp to pixels once, when the view is constructed.
     */
    private var divider = DEFAULT_DIVIDER_WIDTH_DP.dpToPx

    private fun drawProgress() {

        val leftValue = leftValue
        val rightValue = rightValue
        // With a width of 202 and a divider of 2, middle is 100. Values 3 and 1 give a leftOffset
        // of 25 and a rightOffset of 75. The left bar then spans x 25..100 (75px) and the right
        // bar spans 102..127 (25px).
        val middle = width / 2 - divider / 2
        val total = leftValue + rightValue
        val leftOffset = calculateOffsetFromMiddle(middle, leftValue, total)
        val rightOffset = calculateOffsetFromMiddle(middle, rightValue, total)

        val statisticsBarDrawableResource = R.drawable.event_statistics_percent_bar
        // The drawable is mutated so the insets and colours do not alter the shared resource. If
        // no LayerDrawable is obtained, the background is set to null.
        val layerDrawable = context.getDrawableCompat(statisticsBarDrawableResource)?.mutate() as LayerDrawable?
        layerDrawable?.let {
            layerDrawable.setLayerInset(1, leftOffset, 0, middle + divider, 0)
            layerDrawable.setLayerInset(2, middle + divider, 0, rightOffset, 0)
            val leftBar = layerDrawable.findDrawableByLayerId(R.id.event_statistics_percent_bar_home) as GradientDrawable
            val rightBar = layerDrawable.findDrawableByLayerId(R.id.event_statistics_percent_bar_away) as GradientDrawable
            val green = ContextCompat.getColor(context, R.color.event_detail_statistics_bar_win)
            val red = ContextCompat.getColor(context, R.color.event_detail_statistics_bar_loss)
            when {
                leftValue > rightValue -> {
                    leftBar.setColor(green)
                    rightBar.setColor(red)
                }
                leftValue < rightValue -> {
                    leftBar.setColor(red)
                    rightBar.setColor(green)
                }
                else -> {
                    leftBar.setColor(red)
                    rightBar.setColor(red)
                }
            }
        }
        background = layerDrawable
    }

    /**
     * The offsets depend on width, so they are recomputed on every layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        drawProgress()
    }

    /**
     * A value of 0 or less returns the full offset, which gives an empty bar and avoids dividing
     * by a zero total. The multiplication is done in Long so that value times offset cannot
     * overflow Int.
     */
    fun calculateOffsetFromMiddle(offset: Int, value: Int, total: Int): Int {
        var returnOffset = offset
        if (value > 0) returnOffset = (offset - value * offset.toLong() / total).toInt()
        return returnOffset
    }

    companion object {
        const val DEFAULT_DIVIDER_WIDTH_DP = 2
    }

    init {
        leftValue = 0
        rightValue = 0
    }
}
