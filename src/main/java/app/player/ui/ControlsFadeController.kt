/*
 * Fades a view in and out in response to YouTube player state events. onStateChange updates the
 * playing flag first, then either marks playback as started and schedules or cancels the
 * auto-hide, or fades the view back in. Every fade goes through animateAlpha, which does nothing
 * before playback has started or while locked is set. FadeAnimatorListener switches the view
 * between VISIBLE and GONE around each animation, and toggleVisibility flips the state using the
 * tracked visible flag.
 */
package app.player.ui

import android.animation.Animator
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

internal class ControlsFadeController(val targetView: View) : YouTubePlayerListener {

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

    /**
     * Only alpha 0 clears visible. Fading fully in while playing queues hideRunnable after
     * hideDelayMs, and any other target cancels a pending hide, so a fade-out never leaves a stale
     * hide behind.
     */
    private fun animateAlpha(alpha: Float) {
        if (!hasStarted || locked) return
        visible = alpha != 0f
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


    /**
     * Only PLAYING, PAUSED and ENDED change the flag, so during buffering animateAlpha still sees
     * whatever value the last of those states set.
     */
    private fun updatePlaybackFlags(state: PlayerState) {
        when (state) {
            PlayerState.PLAYING -> {
                playing = true
            }

            PlayerState.PAUSED,
            PlayerState.ENDED,
                -> {
                playing = false
            }

            else -> Unit
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState
    ) {
        // This runs before the switch so that animateAlpha calls below already see the new playing
        // value.
        updatePlaybackFlags(state)
        when (state) {
            PlayerState.VIDEO_CUED,
            PlayerState.PAUSED,
            PlayerState.PLAYING -> {
                hasStarted = true
                if (state == PlayerState.PLAYING) {
                    targetView.handler?.postDelayed(hideRunnable, hideDelayMs)
                } else {
                    targetView.handler?.removeCallbacks(hideRunnable)
                }
            }


            // The fade-in runs before hasStarted is cleared, so it only shows if playback had
            // started. After that, every fade is ignored until a cued, paused or playing state
            // arrives.
            PlayerState.BUFFERING,
            PlayerState.UNSTARTED -> {
                animateAlpha(1f)
                hasStarted = false
            }

            PlayerState.ENDED -> {
                animateAlpha(1f)
            }

            PlayerState.UNKNOWN -> {
                animateAlpha(1f)
            }
        }
    }

    /**
     * Fade-ins set VISIBLE at their start so the animation can be seen. Fade-outs set GONE only at
     * their end, so the view vanishes after reaching alpha 0.
     */
    private class FadeAnimatorListener(
        private val alpha: Float,
        private val controller: ControlsFadeController
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit
        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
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

    companion object {}

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float
    ) {
    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerError
    ) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlaybackRate
    ) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {
    }

    /**
     * Decides from the visible flag, not the view's current alpha. While visible is true it fades
     * out to 0, otherwise it fades in to 1.
     */
    fun toggleVisibility() {
        animateAlpha(if (visible) 0f else 1f)
    }
}
