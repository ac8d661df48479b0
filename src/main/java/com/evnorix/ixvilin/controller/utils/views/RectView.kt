/*
 * Fills its width with two colours split at horizontalFraction, which comes from XML attributes
 * and can be changed at run time.
 */
package com.evnorix.ixvilin.controller.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import resources.Styleables

class RectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private var leftColor = Color.WHITE
    private var rightColor = Color.GRAY

    /**
     * Each change redraws the view.
     */
    var horizontalFraction: Float = 1f
        set(fraction) {
            field = fraction
            invalidate()
        }

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, Styleables.RectView, 0, 0)
            leftColor = ta.getColor(Styleables.RectView_leftColor, leftColor)
            rightColor = ta.getColor(Styleables.RectView_rightColor, rightColor)
            horizontalFraction = ta.getFloat(Styleables.RectView_horizontalFraction, horizontalFraction)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = leftColor
        // The split is width times the fraction, so 0.3 on a 200px view paints the left colour
        // over 0 to 60 and the right over 60 to 200; the fraction isn't clamped.
        canvas.drawRect(0f, 0f, width * horizontalFraction, height.toFloat(), paint)
        paint.color = rightColor
        canvas.drawRect(width * horizontalFraction, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
