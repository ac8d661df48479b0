package app.player.ui

import android.animation.Animator
import android.view.View
import we.a_2
import we.b_2
import we.c_2
import we.d_2
import we.f_2

/**
 * Fades targetView in and out with player state and, while playing, hides it again hideDelayMs
 * after each fade-in.
 */
internal class ControlsFadeController(val targetView: View) : xe.d_2 {

    private var playing = false
    private var hasStarted = false
    private var locked = false
    private var visible = true

    // Animation and auto-hide timing
    private var fadeDurationMs: Long = 300
    private var hideDelayMs: Long = 3000

    private var hideRunnable: Runnable = Runnable {
        animateAlpha(0f)
    }

    private fun animateAlpha(alpha: Float) {
        // Does nothing before playback has started or while locked, so visible keeps its last
        // value.
        if (!hasStarted || locked) return
        visible = alpha != 0f
        // Only a fade-in during playback schedules the auto-hide; any other fade cancels a pending
        // one so it cannot hide the view later.
        if (alpha == 1f && playing) {
            targetView.handler?.postDelayed(hideRunnable, hideDelayMs)
        } else {
            targetView.handler?.removeCallbacks(hideRunnable)
        }
        targetView.animate()
            .alpha(alpha)
            .setDuration(fadeDurationMs)
            .setListener(FadeAnimatorListener(alpha, this))
            .start()
    }


    private fun updatePlaybackFlags(state: d_2) {
        when (state) {
            d_2.PLAYING -> {
                playing = true
            }

            d_2.PAUSED,
            d_2.ENDED,
                -> {
                playing = false
            }

            else -> Unit
        }
    }

    override fun onStateChange(
        youTubePlayer: f_2,
        state: d_2
    ) {
        updatePlaybackFlags(state)
        when (state) {
            d_2.VIDEO_CUED,
            d_2.PAUSED,
            d_2.PLAYING -> {
                hasStarted = true
                // PLAYING schedules the auto-hide, while cued or paused cancels it so the controls
                // stay shown.
                if (state == d_2.PLAYING) {
                    targetView.handler?.postDelayed(hideRunnable, hideDelayMs)
                } else {
                    targetView.handler?.removeCallbacks(hideRunnable)
                }
            }


            d_2.BUFFERING,
            d_2.UNSTARTED -> {
                // Must run before hasStarted is cleared, or the guard in animateAlpha would skip
                // this fade-in.
                animateAlpha(1f)
                hasStarted = false
            }

            d_2.ENDED -> {
                animateAlpha(1f)
            }

            d_2.UNKNOWN -> {
                animateAlpha(1f)
            }
        }
    }

    private class FadeAnimatorListener(
        private val alpha: Float,
        private val controller: ControlsFadeController
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit
        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
            // GONE is set only once a fade-out ends; a fade-in sets VISIBLE on start so the rising
            // alpha can be seen.
            if (alpha == 0f) {
                controller.targetView.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animator: Animator) {
            if (alpha == 1f) {
                controller.targetView.visibility = View.VISIBLE
            }
        }
    }

    companion object

    override fun onApiChange(youTubePlayer: f_2) {}

    override fun onCurrentSecond(
        youTubePlayer: f_2,
        second: Float
    ) {
    }

    override fun onError(
        youTubePlayer: f_2,
        error: c_2
    ) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: f_2,
        playbackQuality: a_2
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: f_2,
        playbackRate: b_2
    ) {
    }

    override fun onReady(youTubePlayer: f_2) {}

    override fun onVideoDuration(youTubePlayer: f_2, duration: Float) {
    }

    override fun onVideoId(youTubePlayer: f_2, videoId: String) {
    }

    override fun onVideoLoadedFraction(
        youTubePlayer: f_2,
        loadedFraction: Float
    ) {
    }

    fun toggleVisibility() {
        animateAlpha(if (visible) 0f else 1f)
    }
}
