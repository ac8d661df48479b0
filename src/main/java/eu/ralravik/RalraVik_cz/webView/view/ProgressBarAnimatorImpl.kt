/*
 * Animates a ProgressBar's progress property between two values with an anticipate interpolator,
 * which dips backward briefly before advancing. Each call starts a separate animator.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.animation.ObjectAnimator
import android.view.animation.AnticipateInterpolator
import android.widget.ProgressBar

class ProgressBarAnimatorImpl : ProgressBarAnimator {
    override fun animate(progressBar: ProgressBar, from: Int, to: Int) {
        ObjectAnimator.ofInt(progressBar, "progress", from, to).apply {
            interpolator = AnticipateInterpolator()
            start()
        }
    }
}
