/*
 * Replaces its text range with a padded coloured box: getSize reserves the text width plus padding
 * on each side, and draw fills exactly that width before drawing the text inside it.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Draws its text on a coloured box, as the special points (break, set, match point) of the match
 * history show. The box spans the line height and pads the text on both sides.
 */
class CustomSpanView() : ReplacementSpan() {

    @ColorInt
    private var backgroundColor: Int = Color.TRANSPARENT

    constructor(context: Context, @ColorRes backgroundColorRes: Int) : this() {
        backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
    }

    /**
     * Padding grows with the font: at textSize 40 px it is 8 px per side.
     */
    private fun padding(paint: Paint) = paint.textSize * PADDING_TO_TEXT_SIZE

    /**
     * fm is left as is, so the line height does not change; 100 px of text at textSize 40 gives
     * 116.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return (paint.measureText(text, start, end) + 2 * padding(paint)).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        val padding = padding(paint)
        val width = paint.measureText(text, start, end)
        // The paint is shared with the rest of the text, so its colour is restored after the box;
        // otherwise the text, and the text after it, would be drawn in the box colour.
        val textColor = paint.color
        paint.color = backgroundColor
        canvas.drawRect(x, top.toFloat(), x + width + 2 * padding, bottom.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }

    private companion object {
        const val PADDING_TO_TEXT_SIZE = 0.2f
    }
}
