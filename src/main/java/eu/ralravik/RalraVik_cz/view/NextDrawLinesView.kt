/*
 * Draws a connecting line in one stroke colour and thickness. It first draws a rounded rectangle
 * outline that begins left of the view's edge, so only its right side and corners show, then a
 * horizontal line at mid-height from that rectangle's right edge to the view's right edge.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.extensions.getDpToPxF

class NextDrawLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.fs_support_2)
        isAntiAlias = true
        strokeWidth =
            context.resources.getDimension(R.dimen.draw_connecting_line_thickness)
    }

    /**
     * Converted from dp once, at construction. It is both the rectangle's right edge and the x
     * where the horizontal line starts.
     */
    private val connectingPositionX = getDpToPxF(CONNECTING_POSITION_X_DP)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Positions scale with the current height. For a view 40 px tall, the rectangle spans y 10
        // to 30 and the line sits at y 20.
        val startYTopRect = height * 0.25f
        val startYbottomRect = height * 0.75f
        val startYHorizontalLine = height * 0.5f
        canvas?.drawRoundRect(
            RectF(
                RECT_START_OUT_OF_SCREEN,
                startYTopRect,
                connectingPositionX,
                startYbottomRect
            ),
            RADIUS,
            RADIUS,
            paint
        )

        canvas?.drawLine(
            connectingPositionX,
            startYHorizontalLine,
            width.toFloat(),
            startYHorizontalLine,
            paint
        )
    }

    companion object {
        const val CONNECTING_POSITION_X_DP = 26
        const val RECT_START_OUT_OF_SCREEN = -15f
        const val RADIUS = 16f
    }

}
