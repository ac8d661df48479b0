/*
 * Draws a seek bar that can show a scrolling window over a longer duration and lets the user scrub
 * it by touch. Subclasses give the bar its look through horizontalOffset and the draw hooks.
 * onDraw paints into an offscreen bitmap through drawContent, mapping times to x with windowStart
 * and windowDuration. A touch-down presses the view, adds tick marks and calls onScrubStart. Moves
 * run a WindowUpdater thread that about sixty times a second posts work to the main thread,
 * scrolling the window near the edges and calling onPositionUpdate; a release stops it, clears the
 * preview and ticks, and on ACTION_UP calls onScrubEnd and commits position.
 */
package com.evnorix.ixvilin.controller.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.playback.ThreadSafeCollection
import com.evnorix.ixvilin.utils.extensions.clamp
import com.evnorix.ixvilin.utils.extensions.runOnMainThread
import com.evnorix.ixvilin.utils.DensityUtils
import resources.Styleables
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KClass

abstract class CRaTimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Tick placed at regular steps while a windowed bar is scrubbed; it ignores scale and the bar
     * size.
     */
    private class TickMark(position: Long) : Mark(position) {
        companion object {
            private val markWidth = DensityUtils.dpToPx(1f)
            private val markHeight = DensityUtils.dpToPx(10f)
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
            // Overwrites the shared paint colour, so hooks drawn after the ticks must set their
            // own.
            paint.color = Color.WHITE
            val startY = y
            canvas.drawRect(
                x - markWidth / 2f,
                startY - markHeight / 2f,
                x + markWidth / 2f,
                startY + markHeight / 2f,
                paint
            )
        }
    }

    /**
     * Anything placed at a time in the same units as duration; drawMarks calls draw with the
     * mapped x and the bar's vertical centre.
     */
    abstract class Mark(val position: Long) {
        abstract fun draw(
            canvas: Canvas,
            paint: Paint,
            scale: Float,
            x: Float,
            y: Float,
            width: Float,
            height: Float
        )
    }

    /**
     * Start comes on touch-down, updates from the window updater, end only on ACTION_UP, so a
     * cancelled gesture gets no end call.
     */
    interface PositionListener {
        fun onScrubStart(position: Long)
        fun onPositionUpdate(position: Long)
        fun onScrubEnd(position: Long)
    }

    // Moves the visible window while the mark is dragged near its edges
    private inner class WindowUpdater(position: Float, private var positionInWindow: Long) :
        Thread("CRaTimeBarWindowUpdater") {
        /**
         * Set through cancel and read by the loop on another thread, so volatile makes the stop
         * visible.
         */
        @Volatile
        private var cancelled = false
        /**
         * Starts at MIN_VALUE so the first pass always reports.
         */
        private var lastPosition: Long = Long.MIN_VALUE
        /**
         * Touch x as a fraction of the bar width, unclamped, so it can leave 0..1.
         */
        private var position = position
            set(value) {
                field = value
            }

        init {
            // Starts itself when constructed.
            start()
        }

        fun update(position: Float, positionInWindow: Long) {
            this.position = position
            this.positionInWindow = positionInWindow
        }

        private fun updateWindow() {
            val duration = this@CRaTimeBar.windowDuration
            if (duration != null) {
                // In the left quarter it moves back in proportion to depth: fraction 0.1 with
                // speed 120000 gives (0.1-0.25)/0.25 = -0.6, so -72000 per pass.
                if (position < 0.25f && this@CRaTimeBar.windowStart > 0) {
                    this@CRaTimeBar.windowStart += ((position - 0.25f) / 0.25f * this@CRaTimeBar.windowMoveSpeed).toLong()
                } else {
                    // The right quarter mirrors it: fraction 0.9 gives 1 - 0.1/0.25 = 0.6, so
                    // +72000, capped at duration minus window length.
                    if (1f - position < 0.25f && this@CRaTimeBar.windowStart + duration < this@CRaTimeBar.duration) {
                        this@CRaTimeBar.windowStart += min(
                            ((1f - (1f - position) / 0.25f) * this@CRaTimeBar.windowMoveSpeed).toLong(),
                            this@CRaTimeBar.duration - duration
                        )
                    }
                }
                this@CRaTimeBar.windowStart = this@CRaTimeBar.windowStart.clamp(
                    0.toLong(),
                    this@CRaTimeBar.duration - duration
                )
            }
            // Holding still near an edge keeps this time moving as windowStart shifts.
            val targetPos: Long = this@CRaTimeBar.windowStart + positionInWindow
            // Checking cancelled here makes a pass still queued after release do nothing, instead
            // of setting previewPosition again after it was cleared.
            synchronized(this@WindowUpdater) {
                if (targetPos != lastPosition && !cancelled) {
                    previewPosition = targetPos
                    lastPosition = targetPos
                    invalidate()
                    markTouchPosition = targetPos
                    this@CRaTimeBar.onPositionMarkListeners.forEach { listener ->
                        listener.onPositionUpdate(targetPos)
                    }
                }
            }
        }

        override fun run() {
            while (!cancelled) {
                // Posts to the main thread because the work changes view state and calls
                // invalidate.
                runOnMainThread { updateWindow() }
                try {
                    // 1000 / 60L is 16 ms; an interrupt only ends the sleep early, and the loop
                    // runs until cancel.
                    sleep(1000 / 60L)
                } catch (e: InterruptedException) {
                    // Do nothing
                }
            }
        }

        fun cancel() {
            synchronized(this) {
                cancelled = true
            }
        }
    }

    private var windowUpdater: WindowUpdater? = null
    /**
     * Offscreen buffer; bitmapCanvas is set together with it in onDraw and is used only from
     * drawing.
     */
    private var bitmap: Bitmap? = null
    private lateinit var bitmapCanvas: Canvas
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Present only during a press: added on ACTION_DOWN, removed on release.
     */
    private val tickMarks = arrayListOf<Mark>()

    /**
     * Time at the bar's left edge; the setters and the updater clamp it to [0, duration -
     * windowDuration].
     */
    private var windowStart: Long = 0
    /**
     * Time under the finger during a touch; when set, the position mark follows it instead of
     * position.
     */
    private var previewPosition: Long? = null
    var bufferedPosition: Long = 0
    val onPositionMarkListeners: MutableCollection<PositionListener> =
        ThreadSafeCollection(HashSet<PositionListener>())
    /**
     * Set on touch-down, moved by the updater, null after release.
     */
    var markTouchPosition: Long? = null
        private set
    var duration: Long = 0
    var position: Long = 0
        set(value) {
            if (field == value) {
                return
            }
            val duration = this.windowDuration
            // While pressed the window stays put so playback updates don't move it under the
            // finger.
            if (!isPressed && duration != null) {
                // A visible time moves the window only when less than half a window remains before
                // duration, pinning it to the end.
                if (value >= windowStart && value <= windowStart + duration) {
                    if (value + duration / 2 > this.duration) {
                        windowStart = this.duration - duration
                    }
                } else {
                    // Otherwise it centres on the time: duration 600000, window 120000 and value
                    // 300000 give windowStart 240000.
                    windowStart = (value - duration / 2).clamp(0, this.duration - duration)
                }
            }
            field = value
        }
    var windowDuration: Long? = null
        set(value) {
            if (field == value) {
                return
            }
            if (value != null && duration > value) {
                // Centres the window on position, kept so it neither starts before 0 nor ends past duration.
                windowStart = (position - value / 2).clamp(0, duration - value)
            }
            field = value
        }
    /**
     * Largest shift per updater pass, in position units.
     */
    var windowMoveSpeed: Long = 2 * 60 * 1000
    var positionMarkColor = Color.WHITE
    var progressBarColor = Color.WHITE
    val marks: MutableCollection<Mark> = ArrayList()
    protected val scale: Float

    init {
        var scale = 1f
        if (attrs != null) {
            // Attributes override the defaults only when attrs are given; the TypedArray is
            // recycled after reading.
            val ta = context.theme.obtainStyledAttributes(attrs, Styleables.CRaTimeBar, 0, 0)
            scale = ta.getFloat(Styleables.CRaTimeBar_scale, scale)
            positionMarkColor = ta.getColor(Styleables.CRaTimeBar_positionMarkColor, positionMarkColor)
            progressBarColor = ta.getColor(Styleables.CRaTimeBar_progressBarColor, progressBarColor)
            ta.recycle()
        }
        this.scale = scale
        paint.style = Paint.Style.FILL
    }

    private fun removeMarksOfType(type: KClass<out Any>) {
        // Walks backwards so removeAt doesn't shift entries still to check; only the exact class
        // matches, not subclasses.
        for (i in tickMarks.size - 1 downTo 0) {
            if (tickMarks[i]::class == type) {
                tickMarks.removeAt(i)
            }
        }
    }

    private fun addTickMarks() {
        val wd = windowDuration ?: return
        val dur = wd.toFloat()
        // Ticks every third of a window over the whole duration: window 120000 gives 40000, and
        // duration 600000 gives 15 ticks.
        val tickSize = dur / 3f
        val count = ceil(duration / tickSize).toInt()
        // windowStart 250000 with window 120000 starts at 10000, then 50000, 90000 and so on.
        var pos = windowStart % wd
        for (i in 0 until count) {
            tickMarks.add(TickMark((pos + (i * tickSize)).toLong()))
        }
    }

    private fun drawMarks(marks: Collection<Mark>, width: Float, height: Float) {
        val horizontalOffset = this.horizontalOffset
        val xStart = paddingLeft + horizontalOffset
        val duration = windowDuration?.toFloat() ?: this.duration.toFloat()
        val y = paddingTop + height / 2f
        marks.forEach {
            // Maps time relative to windowStart over the bar width; marks off either end are
            // skipped, and drawing always goes to the offscreen canvas.
            val x = xStart + (it.position - windowStart) * width / duration
            if (x >= xStart && x <= xStart + width) {
                it.draw(bitmapCanvas, paint, scale, x, y, width, height)
            }
        }
    }

    protected abstract val horizontalOffset: Float

    val positionMarkLocation: Float
        get() {
            // Preview wins so the mark follows the finger. Width 1000, no padding, offset 20,
            // window 120000 from 240000 and time 300000 give fraction 0.5, so x = 20 + 960 * 0.5 =
            // 500; clamping keeps the mark on the bar.
            val pos = previewPosition ?: position
            val dur = windowDuration ?: duration
            val width = this.width - paddingLeft - paddingRight
            return paddingLeft + horizontalOffset + (width - horizontalOffset * 2) *
                    ((pos - windowStart).toFloat() / dur).clamp(0f, 1f)
        }

    protected abstract fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float,
        width: Float,
        height: Float
    )

    protected abstract fun drawBufferedPosition(canvas: Canvas, paint: Paint, x: Float)
    protected abstract fun drawProgress(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        progressX: Float
    )

    protected abstract fun drawPositionMark(canvas: Canvas, paint: Paint, x: Float, y: Float)

    /**
     * Call order sets layering: background, buffer, progress, ticks, position mark, then caller
     * marks on top.
     */
    protected open fun drawContent(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        val horizontalOffset = this.horizontalOffset
        drawBackground(
            canvas,
            paint,
            paddingLeft + horizontalOffset,
            paddingTop.toFloat(),
            width,
            height
        )
        // positionToX is unclamped, so times outside the window land beyond the bar.
        drawBufferedPosition(canvas, paint, positionToX(bufferedPosition))
        drawProgress(
            canvas,
            paint,
            paddingLeft + horizontalOffset,
            paddingTop.toFloat(),
            width,
            height,
            positionToX(position)
        )
        drawMarks(tickMarks, width, height)
        drawPositionMark(canvas, paint, positionMarkLocation, paddingTop + height / 2f)
        drawMarks(marks, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        if (width <= 0 || height <= 0) {
            return
        }
        // Recreates the buffer when absent (the let gives null, which is not false) or resized;
        // otherwise DST_OUT with opaque white erases every pixel to transparent.
        if (bitmap?.let { it.width != width || it.height != height } != false) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap!!)
        } else {
            bitmapCanvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OUT)
        }

        val barWidth = this.width - paddingLeft - paddingRight - horizontalOffset * 2
        val barHeight = this.height - paddingTop - paddingBottom

        drawContent(bitmapCanvas, paint, barWidth.toFloat(), barHeight.toFloat())
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    /**
     * Only onTouchEvent changes pressed state through super.setPressed, and the position setter
     * relies on that.
     */
    override fun setPressed(pressed: Boolean) {
        // Do nothing
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Time inside the window is clamped to [0, window length] even when the fraction isn't.
        val fraction = ((event.x - paddingLeft - horizontalOffset) /
                (width - paddingLeft - paddingRight - horizontalOffset * 2)).toFloat()
        val dur = windowDuration ?: duration
        val windowPositionInWindow = (dur * fraction).toLong().clamp(
            0,
            windowDuration ?: duration
        )

        // Set on every event and cleared again on release.
        previewPosition = windowStart + windowPositionInWindow

        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                super.setPressed(false)
                parent.requestDisallowInterceptTouchEvent(false)

                val windowPosition = windowStart + windowPositionInWindow
                // Stops the updater before clearing the preview so it cannot restore it.
                windowUpdater?.cancel()
                windowUpdater = null
                previewPosition = null
                removeMarksOfType(TickMark::class)

                markTouchPosition = null
                // Only ACTION_UP commits; as the view is already unpressed, the position setter
                // may recentre the window. ACTION_CANCEL keeps the old position.
                if (event.action == MotionEvent.ACTION_UP) {
                    onPositionMarkListeners.forEach { it.onScrubEnd(windowPosition) }
                    position = windowPosition
                }
            }
            MotionEvent.ACTION_DOWN -> {
                super.setPressed(true)
                parent.requestDisallowInterceptTouchEvent(true)
                // Ticks only when the window is shorter than duration, that is when the bar can
                // scroll.
                if (windowDuration?.let { duration > it } == true) {
                    addTickMarks()
                }

                val windowPosition = windowStart + windowPositionInWindow
                markTouchPosition = windowPosition
                onPositionMarkListeners.forEach { it.onScrubStart(windowPosition) }
            }
            MotionEvent.ACTION_MOVE -> {
                // The first move starts the updater; later moves feed it the newest touch.
                if (windowUpdater != null) {
                    windowUpdater?.update(fraction, windowPositionInWindow)
                } else {
                    windowUpdater = WindowUpdater(fraction, windowPositionInWindow)
                }
                invalidate()
                return true
            }
        }
        invalidate()
        // Always consumes the event so later moves and the release keep arriving here.
        return true
    }

    fun positionToX(position: Long): Float {
        val barWidth = width - paddingLeft - paddingRight - horizontalOffset * 2
        val dur = windowDuration ?: duration
        return paddingLeft + horizontalOffset + barWidth * (position.toFloat() - windowStart) / dur
    }
}
