/*
 * Image view for comment highlights that sizes itself to a 16:9 box whose width is the smaller of
 * the offered width and a dimension resource cap; the offered height is ignored.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

class HighlightImageLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageLoaderView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = context.resources.getDimensionPixelSize(R.dimen.comment_highlight_image_max_width)
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        if (measuredWidth <= maxWidth) {
            maxWidth = measuredWidth
        }
        // Dividing before multiplying truncates: 410 px gives 25 * 9 = 225.
        val calculatedHeight = (maxWidth / 16) * 9
        setMeasuredDimension(maxWidth, calculatedHeight)
    }
}
