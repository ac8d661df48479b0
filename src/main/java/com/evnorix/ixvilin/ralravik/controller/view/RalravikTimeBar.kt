/*
 * Time bar built on CRaTimeBar. It draws a thin white line as the track and no progress or
 * buffered fill. The position mark is a ring, made by filling a disc and then clearing its centre
 * with a DST_OUT paint. Three mark types draw themselves at a scale the base class passes in: a
 * red dot, an amber numbered circle and a diagonally split red and amber circle. Every size starts
 * as dp converted to pixels once in a companion object, and the shared Paint is recoloured before
 * each shape.
 */
package com.evnorix.ixvilin.ralravik.controller.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import com.evnorix.ixvilin.controller.utils.views.CRaTimeBar
import com.evnorix.ixvilin.utils.DensityUtils

internal class RalravikTimeBar(context: Context, attributeSet: AttributeSet?) :
    CRaTimeBar(context, attributeSet) {

    // Punches a hole into the position mark so that it is drawn as a ring
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        style = Paint.Style.FILL
    }

    init {
        // Runs only in the layout editor preview, filling in a sample position, duration and one
        // or more of each mark type so the preview shows them.
        if (isInEditMode) {
            position = 30
            duration = 100
            marks += arrayOf(DotMark(35), DotMark(65))
            marks += arrayOf(NumberedMark(20, 1), NumberedMark(50, 2))
            marks += arrayOf(SplitMark(85, 3))
        }
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float,
        width: Float,
        height: Float
    ) {
        paint.color = Color.WHITE
        // Centres the line vertically in the given box. For example, with y 0, height 40 and a
        // line thickness of 4 px, top is 18 and bottom is 22.
        val top = y + (height - lineThickness) / 2f
        val bottom = y + (height + lineThickness) / 2f
        canvas.drawRect(x, top, x + width, bottom, paint)
    }

    /**
     * Left empty so that no progress fill is drawn over the white line.
     */
    override fun drawProgress(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        progress: Float
    ) {
    }

    /**
     * Left empty so that the buffered position is not drawn.
     */
    override fun drawBufferedPosition(
        canvas: Canvas,
        paint: Paint,
        position: Float
    ) {
    }

    override fun drawPositionMark(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float
    ) {
        // Draws a full disc in whatever colour the caller set on paint.
        canvas.drawCircle(
            x,
            y,
            getMarkRadius(),
            paint
        )
        // Clears the centre of that disc and leaves a ring. The ring's width is ringWidth, which
        // is not multiplied by scale, so the ring keeps the same thickness while its radius grows.
        canvas.drawCircle(
            x,
            y,
            getMarkRadius() - ringWidth,
            ringPaint
        )
    }

    /**
     * Equals the current mark radius, so it follows the scale.
     */
    override val horizontalOffset: Float
        get() = getMarkRadius()

    /**
     * The base radius is half of 30 dp, multiplied by the scale the base class provides.
     */
    private fun getMarkRadius() = baseMarkRadius * scale

    /**
     * A white disc with a slightly smaller red disc on top, which leaves a 1 dp white border
     * before scaling.
     */
    class DotMark(position: Long) : CRaTimeBar.Mark(position) {

        companion object {
            /**
             * These sizes are computed once per class and multiplied by the scale on every draw.
             */
            private val outerRadius = DensityUtils.dpToPx(5f)
            private val innerRadius = DensityUtils.dpToPx(4f)
            private val innerColor = Color.parseColor("#ffDB2204")
        }

        override fun draw(
            canvas: Canvas,
            paint: Paint,
            scale: Float,
            x: Float,
            y: Float,
            width: Float,
            height: Float
        ) {
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius * scale, paint)
            paint.color = innerColor
            canvas.drawCircle(x, y, innerRadius * scale, paint)
        }
    }

    /**
     * A white 10 dp disc under an amber 9 dp disc, with the number centred in white on top.
     */
    class NumberedMark(position: Long, val number: Int) : CRaTimeBar.Mark(position) {

        companion object {
            private val outerRadius = DensityUtils.dpToPx(10f)
            private val innerRadius = DensityUtils.dpToPx(9f)
            private val innerColor = Color.parseColor("#ffEEAA1E")
        }

        override fun draw(
            canvas: Canvas,
            paint: Paint,
            scale: Float,
            x: Float,
            y: Float,
            width: Float,
            height: Float
        ) {
            // The same Paint is shared by every drawer, so colour, text size and typeface are all
            // set again here rather than relied on from an earlier call.
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius * scale, paint)
            paint.color = innerColor
            canvas.drawCircle(x, y, innerRadius * scale, paint)

            paint.color = Color.WHITE
            paint.textSize = DensityUtils.dpToPx(12f) * scale
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            val text = number.toString()
            // The x offset centres the text horizontally by half its measured width. Ascent is
            // negative, so subtracting half of (descent + ascent) lowers the baseline to centre
            // the glyphs vertically; for example, ascent -11 and descent 3 put the baseline at y +
            // 4.
            canvas.drawText(
                text,
                x - paint.measureText(text) / 2f,
                y - (paint.descent() + paint.ascent()) / 2f,
                paint
            )
        }
    }

    class SplitMark(position: Long, private val number: Int) : CRaTimeBar.Mark(position) {

        /**
         * Reused on every draw so that drawing does not allocate a new rectangle each time.
         */
        private val arcBounds = RectF()

        companion object {
            private val outerRadius = DensityUtils.dpToPx(10f)
            private val innerRadius = DensityUtils.dpToPx(9f)
            private val redColor = Color.parseColor("#ffDB2204")
            private val amberColor = Color.parseColor("#ffEEAA1E")
        }

        override fun draw(
            canvas: Canvas,
            paint: Paint,
            scale: Float,
            x: Float,
            y: Float,
            width: Float,
            height: Float
        ) {
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius * scale, paint)

            val radius = innerRadius * scale
            arcBounds.set(
                x - radius,
                y - radius,
                x + radius,
                y + radius
            )

            paint.color = redColor
            // Angles grow clockwise from three o'clock. The red wedge sweeps from -45° (upper
            // right) through the bottom to 135°. The amber wedge sweeps from -225° (the same point
            // as 135°) through the left and top back to -45°. Together they split the disc along
            // the diagonal from lower left to upper right.
            canvas.drawArc(arcBounds, -45f, 180f, true, paint)
            paint.color = amberColor
            canvas.drawArc(arcBounds, -225f, 180f, true, paint)

            paint.color = Color.WHITE
            paint.textSize = DensityUtils.dpToPx(12f) * scale
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            val text = number.toString()
            canvas.drawText(
                text,
                x - paint.measureText(text) / 2f,
                y - (paint.descent() + paint.ascent()) / 2f,
                paint
            )
        }
    }

    companion object {
        /**
         * These dp values are converted to pixels once, when the companion object is first used.
         */
        private val lineThickness = DensityUtils.dpToPx(2f).toFloat()
        private val baseMarkRadius = DensityUtils.dpToPx(30f) / 2f
        private val ringWidth = DensityUtils.dpToPx(1.25f)
    }
}
