package eu.ralravik.RalraVik_cz.webView.view

import android.widget.ProgressBar

/**
 * Moves a progress bar from one value to another.
 */
interface ProgressBarAnimator {
    fun animate(progressBar: ProgressBar, from: Int, to: Int)
}
