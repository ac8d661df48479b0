/*
 * Resizes a FrameLayout to a wanted width-to-height ratio after the normal measure pass and
 * reports each outcome to an optional listener. Changing aspectRatio or resizeMode requests a new
 * layout; onMeasure then adjusts the measured size by mode and measures again with exact specs.
 * Reports go through a posted inner Runnable, so the listener runs later on the UI thread rather
 * than during measurement.
 */
package com.evnorix.ixvilin.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import resources.Styleable
import kotlin.math.abs

class AspectRatioFrameLayout(
    context: Context,
    attrs: AttributeSet?) : FrameLayout(context, attrs
) {

    companion object {}

    private val updater = AspectRatioUpdater()

    var aspectRatio: Float = 0f
        set(value) {
            if (value != field) {
                field = value
                requestLayout()
            }
        }

    var resizeMode: ResizeMode = ResizeMode.FIT
        set(value) {
            if (value != field) {
                field = value
                requestLayout()
            }
        }

    var aspectRatioListener: AspectRatioListener? = null

    init {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.AspectRatioFrameLayout, 0, 0)
            aspectRatio = typedArray.getFloat(Styleable.AspectRatioFrameLayout_aspectRatio, 0f)
            // The attribute integer indexes ResizeMode.values(), so it follows declaration order,
            // FIT being 0 and ZOOM 4.
            resizeMode = ResizeMode.values()[typedArray.getInt(Styleable.AspectRatioFrameLayout_resizeMode, ResizeMode.FIT.ordinal)]
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val ratio = aspectRatio
        // A ratio of zero or below, the default, leaves the size from the first measure pass
        // untouched and sends no report.
        if (ratio <= 0) {
            return
        }

        var width = measuredWidth
        var height = measuredHeight
        val viewRatio = width.toFloat() / height
        // delta is positive when the view is taller than wanted: for ratio 16/9 in a 1000x1000
        // view, viewRatio is 1 and delta about 0.78.
        val delta = ratio / viewRatio - 1

        // Differences up to 1% count as a match, so the view keeps its size and the report says it
        // was not resized.
        if (abs(delta) <= 0.01f) {
            updater.update(ratio, viewRatio, false)
            return
        }

        // With 16/9 in 1000x1000, FIT shrinks height to 562 and ZOOM widens width to 1777; FILL
        // changes nothing but is still remeasured below.
        when (resizeMode) {
            ResizeMode.FIT -> if (delta > 0) {
                height = (width / ratio).toInt()
            } else {
                width = (height * ratio).toInt()
            }
            ResizeMode.FIXED_WIDTH -> {
                height = (width / ratio).toInt()
            }
            ResizeMode.FIXED_HEIGHT -> {
                width = (height * ratio).toInt()
            }
            ResizeMode.ZOOM -> if (delta > 0) {
                width = (height * ratio).toInt()
            } else {
                height = (width / ratio).toInt()
            }
            else -> {}
        }

        updater.update(ratio, viewRatio, true)

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }

    enum class ResizeMode {
        FIT,
        FIXED_WIDTH,
        FIXED_HEIGHT,
        FILL,
        ZOOM
    }

    private inner class AspectRatioUpdater : Runnable {

        private var ratio: Float = 0f
        private var contentRatio: Float = 0f
        private var resized: Boolean = false
        private var scheduled: Boolean = false

        fun update(ratio: Float, contentRatio: Float, resized: Boolean) {
            this.ratio = ratio
            this.contentRatio = contentRatio
            this.resized = resized

            // Measures before the post runs collapse into one callback carrying the latest values.
            if (!scheduled) {
                scheduled = true
                this@AspectRatioFrameLayout.post(this@AspectRatioUpdater)
            }
        }

        override fun run() {
            scheduled = false
            aspectRatioListener?.onAspectRatioChanged(ratio, contentRatio, resized)
        }

    }

    interface AspectRatioListener {
        fun onAspectRatioChanged(ratio: Float, contentRatio: Float, resized: Boolean)
    }
}
