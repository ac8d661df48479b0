/*
 * Makes a stretch of text blink on a one-second rhythm by drawing it with an alpha switched
 * between 0 and 255. An endlessly repeating animator is used only as a tick source: on each update
 * the current wall-clock second decides whether the text should be visible. The view is
 * invalidated only when the state actually flips, and the animator is cancelled once the weakly
 * held view is gone or unregister is called.
 */
package eu.ralravik.RalraVik_cz.view.eventStage

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.text.style.ReplacementSpan
import android.text.style.UpdateAppearance

import eu.ralravik.multiplatform.ui.view.View

import java.lang.ref.WeakReference

/**
 * @param view Each text in the view containing BlinkingTextSpan exposes it's view to provide invalidations on animation update
 */
class BlinkingTextSpan<V:View> @JvmOverloads constructor(
    private val view: WeakReference<V>,
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
) : ReplacementSpan(), UpdateAppearance {

    /**
     * Tells us if particular text should be show or not, NO_CHANGE for 1 sec to prevent blinking too fast
     */
    enum class ShowStatus {
        SHOW, HIDE, NO_CHANGE
    }

    private fun determineTextShow(alpha: Int): ShowStatus {
        // Even elapsed seconds mean visible, odd mean hidden; at 4200 ms, 4200 / 1000 = 4 is even,
        // at 5100 ms, 5 is odd.
        val showText = SystemClock.elapsedRealtime() / 1000 % 2 == 0L
        return when {
            // A flip is reported only when the alpha disagrees with the current second, so within
            // one second the many animator ticks after the first return NO_CHANGE and cause no
            // redraws.
            showText && alpha == 0 -> {
                ShowStatus.SHOW
            }
            !showText && alpha == 255 -> {
                ShowStatus.HIDE
            }
            else -> {
                ShowStatus.NO_CHANGE
            }
        }
    }

    /**
     * Starts at 0, so the text stays hidden until the first tick in an even second.
     */
    var alpha = 0

    init {
        // The animated float values are never read; the infinite repeat just keeps update
        // callbacks coming.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener {
            when (determineTextShow(alpha)) {
                ShowStatus.SHOW -> {
                    alpha = 255
                    // When the weak reference has been cleared, the span stops its own animator
                    // instead of invalidating.
                    view.get()?.invalidate() ?: unregister()
                }
                ShowStatus.HIDE -> {
                    alpha = 0
                    view.get()?.invalidate() ?: unregister()
                }
                ShowStatus.NO_CHANGE -> {
                    // no change...
                }
            }
        }
        animator.start()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int,
        y: Int, bottom: Int, paint: Paint,
    ) {
        // The alpha is set on the paint passed in, replacing whatever alpha it carried before
        // drawText uses it.
        paint.alpha = alpha
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // The width is the measured text truncated to an int; font metrics are left untouched.
        return paint.measureText(text, start, end).toInt()
    }

    /**
     * Removing the listeners before cancelling means no further update can flip alpha or touch the
     * view.
     */
    fun unregister() {
        animator.removeAllUpdateListeners()
        animator.cancel()
    }
}
