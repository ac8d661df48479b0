/*
 * Keeps at most one rotation animator, for the attached view only. attachTo and
 * setAnimating(false) both cancel the animator, and setAnimating(true) starts one only if none is
 * running.
 */
package viewutils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Spins a loading image: one full turn per second while animating. Attaching null lets go of the
 * previous view.
 */
class LoadingSpinner {
    private var view: View? = null
    private var animator: ObjectAnimator? = null

    fun attachTo(view: View?) {
        // Stops turning the previous view, which keeps whatever rotation it had reached.
        animator?.cancel()
        animator = null
        this.view = view
    }

    fun isAnimating(): Boolean = animator?.isRunning == true

    fun setAnimating(animating: Boolean) {
        // Without an attached view, both starting and stopping do nothing.
        val view = view ?: return
        if (animating) {
            // Prevents a second animator from running on the same view.
            if (isAnimating()) return
            animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        } else {
            animator?.cancel()
            animator = null
            // Resets the angle, because cancel leaves the view at whatever rotation it had
            // reached.
            view.rotation = 0f
        }
    }
}
