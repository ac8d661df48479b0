/*
 * Draws the ad-playback overlay: an ad counter, skip and countdown labels, a progress bar, and
 * buttons for volume, fullscreen, casting and play state. It is driven by the player and
 * controller that the base class supplies. Once bound, attachListeners fills the views from the
 * current ad and registers player listeners. After that, ad starts rebind the labels, position
 * updates move the bar and the countdown, and detachListeners removes them all. One ValueAnimator
 * fades overlayView, and a fragment-start callback begins a 100 ms refresh loop that polls volume
 * and readiness while the view is shown.
 */
package app.player.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.player.ids.ControlIds
import app.player.ids.DrawableIds
import app.player.ids.LayoutIds
import app.player.ids.StringIds
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.IxviLinFullscreenActivity
import com.evnorix.ixvilin.controller.utils.views.RectView
import com.evnorix.ixvilin.utils.DensityUtils
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import kotlin.math.ceil
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import ixvilin.events.FullscreenListener
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent
import player.playback.Ad
import player.playback.CastState

class AdOverlayFragment : BaseControllerFragment() {
    private val overlayView by bindFragmentView<View>(ControlIds.OVERLAY_VIEW)
    private val skipText by bindFragmentView<TextView>(ControlIds.SKIP_TEXT)
    private val fullscreenButton by bindFragmentView<ImageView>(ControlIds.FULLSCREEN_BUTTON)
    private val playPauseButton by bindFragmentView<ImageView>(ControlIds.PLAY_PAUSE_BUTTON)
    private val adBreakIndicator by bindFragmentView<ImageView>(ControlIds.AD_BREAK_INDICATOR)
    private val autoplayButton by bindFragmentView<ImageView>(ControlIds.AUTOPLAY_BUTTON)
    private val adCounterText by bindFragmentView<TextView>(ControlIds.AD_COUNTER_TEXT)
    private val countdownText by bindFragmentView<TextView>(ControlIds.COUNTDOWN_TEXT)
    private val progressView by bindFragmentView<RectView>(ControlIds.PROGRESS_VIEW)

    /**
     * Fixed answers to the base-class queries: this fragment never reports a shown overlay, a
     * loading state or permission for fullscreen.
     */
    override val isOverlayShown = false
    override val isLoading = false
    override val isFullscreenAllowed = false

    /**
     * Shared by every fade; animateControls cancels and re-targets it, so only one fade runs at a
     * time and each starts from the current alpha.
     */
    private val overlayAnimator = ValueAnimator()
    private val clickListener = View.OnClickListener(::onControlClick)
    // Single instance so that a pending refresh can be cancelled before scheduling a new one
    private val refreshRunnable = Runnable { refreshControls() }

    /**
     * Only ad starts rebind the labels; all other ad events are dropped.
     */
    private val adListener = object : AdListener {
        override fun onAdEvent(event: AdListener.AdEvent, ad: Ad) {
            if (event == AdListener.AdEvent.STARTED) {
                bindAd(ad)
            }
        }
    }
    /**
     * Play and pause events refresh the autoplay icon, which follows isLiveStream.
     */
    private val playbackListener = object : PlaybackListener {
        override fun onPlaybackEvent(event: PlaybackEvent) {
            when (event) {
                PlaybackEvent.PLAY,
                PlaybackEvent.PAUSE -> updateAutoplayIcon()
                else -> {
                    //no-op
                }
            }
        }
    }
    /**
     * Sets the bar to position / duration, so 7500 of 30000 gives 0.25; with Float division a zero
     * duration gives NaN or infinity instead of throwing. The countdown label is updated on every
     * position report.
     */
    private val positionListener = object : AdProgressListener {
        override fun onAdPositionChanged(ad: Ad, position: Long, duration: Long) {
            progressView.horizontalFraction = position.toFloat() / duration.toFloat()
            updateSkipCountdown(ad, position)
        }
    }
    private val fullscreenListener = object : FullscreenListener {
        override fun onFullscreenDidChanged(player: IxviLinFragment, fullscreen: Boolean) {
            updateFullscreenIcon()
        }
    }
    /**
     * Registered with the parent manager in attachListeners. When this fragment reaches started,
     * the first refresh is posted to the view queue, and refreshControls then keeps re-posting
     * itself.
     */
    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f == this@AdOverlayFragment) {
                view?.post { refreshControls() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.AD_OVERLAY, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOverlayAnimator()
        applyTextShadow(adCounterText, 2f, Color.BLACK)
        fullscreenButton.setOnClickListener(clickListener)
        playPauseButton.setOnClickListener(clickListener)
        adBreakIndicator.setOnClickListener(clickListener)
        autoplayButton.setOnClickListener(clickListener)
        skipText.setOnClickListener(clickListener)
        countdownText.setOnClickListener(clickListener)
        // The root shares the click listener but only acts if its id matches one of the branches
        // in onControlClick.
        view.setOnClickListener(clickListener)
    }

    private fun setupOverlayAnimator() {
        with(overlayAnimator) {
            duration = 250
            // Alpha tracks the animated value, so a fade that starts from the current alpha never
            // jumps.
            addUpdateListener { animator -> overlayView.alpha = animator.animatedValue as Float }
            addListener(object : Animator.AnimatorListener {
                // Set by onAnimationCancel so the end callback that follows a cancel does not
                // schedule an auto-hide; reset at each start.
                private var cancelled = false

                override fun onAnimationStart(animator: Animator) {
                    cancelled = false
                    overlayView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Only a run that ends at exactly 0 hides the view; a cancelled run stops
                    // part-way and leaves it visible.
                    overlayView.visibility = if (overlayAnimator.animatedValue == 0f) View.GONE else View.VISIBLE
                    // Once fully shown while the stream is live, and not cancelled, it schedules
                    // the fade-out after the controller's hide delay.
                    if (!cancelled && overlayAnimator.animatedValue == 1f && player.isLiveStream) {
                        animateControls(false, false)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                    //no-op
                }
            })
        }
    }

    /**
     * One click handler for all controls; a view whose id matches no branch does nothing.
     */
    private fun onControlClick(view: View) {
        when (view.id) {
            ControlIds.AUTOPLAY_BUTTON -> {
                // Requests playback opposite to isLiveStream, then reads isLiveStream again: if it
                // is now false the overlay fades in, otherwise it fades out with no start delay.
                player.setPlaying(!player.isLiveStream)
                animateControls(!player.isLiveStream, true)
            }

            ControlIds.FULLSCREEN_BUTTON -> player.setFullscreen(!player.isFullscreenLayout)

            ControlIds.PLAY_PAUSE_BUTTON -> {
                // Toggles mute: 0 becomes 1, and any other level, e.g. 0.4, becomes 0. The same
                // value is passed to each audio track's onSpeedChanged.
                val volume = if (player.getVolume() == 0f) 1f else 0f
                player.setVolume(volume)
                controller.audioTracks.forEach { track -> track.onSpeedChanged(volume) }
            }

            ControlIds.AD_BREAK_INDICATOR -> {
                // Ignored while the cast device is connecting; otherwise casting is requested
                // opposite to isPlaybackOngoing.
                if (player.getCastDeviceState() != CastState.CONNECTING) {
                    player.setCastingMedia(!player.isPlaybackOngoing)
                }
            }

            // Both labels skip through the ads manager when one exists. The countdown label is
            // disabled until the skip offset passes, so its click listener does not fire before
            // then.
            ControlIds.SKIP_TEXT -> player.getAdsManager()?.skip()

            ControlIds.COUNTDOWN_TEXT -> player.getAdsManager()?.skip()

            // A hidden or gone overlay fades in; a visible one fades out with no start delay.
            ControlIds.ROOT_VIEW -> animateControls(overlayView.visibility != View.VISIBLE, true)
        }
    }

    /**
     * Cancelling first makes any running fade report a cancel, so its end does not auto-hide.
     * Showing always starts at once. Hiding waits controller.hideDelayMillis only when withDelay
     * is false, and otherwise starts immediately. Both directions begin at the current alpha, so
     * reversing mid-fade continues smoothly.
     */
    private fun animateControls(show: Boolean, withDelay: Boolean) {
        overlayAnimator.cancel()
        if (show) {
            overlayAnimator.startDelay = 0L
            overlayAnimator.setFloatValues(overlayView.alpha, 1f)
        } else {
            overlayAnimator.startDelay = if (withDelay) 0L else controller.hideDelayMillis
            overlayAnimator.setFloatValues(overlayView.alpha, 0f)
        }

        overlayAnimator.start()
    }

    /**
     * Resets every per-ad label for a newly started ad; the countdown is drawn as if at position 0
     * until the first position update arrives.
     */
    private fun bindAd(ad: Ad) {
        updateAdCounter(ad)
        updateSkipVisibility(ad)
        updateCountdownVisibility(ad)
        updateSkipCountdown(ad, 0L)
    }

    /**
     * Polls player state every 100 ms while the view is on screen. When the view is not shown it
     * returns before re-posting, which ends the loop until the next fragment start posts it again.
     */
    private fun refreshControls() {
        if (view?.isShown != true) {
            return
        }

        playPauseButton.setImageResource(if (player.getVolume() == 0f) DrawableIds.VOLUME_OFF else DrawableIds.VOLUME_ON)
        adBreakIndicator.visibility = if (!player.isPlayerReady) View.GONE else View.VISIBLE
        // Removing before posting keeps at most one pending refresh, even when this runs from both
        // the start callback and the runnable.
        view?.removeCallbacks(refreshRunnable)
        view?.postDelayed(refreshRunnable, 100)
    }

    private fun updateFullscreenIcon() {
        // A fullscreen activity launched from a play intent always shows the exit icon; elsewhere
        // the icon follows isFullscreenLayout.
        val isStartedFromPlayIntent = (activity as? IxviLinFullscreenActivity)?.isStartedFromPlayIntent == true
        if (isStartedFromPlayIntent) {
            fullscreenButton.setImageResource(DrawableIds.FULLSCREEN_EXIT)
        } else {
            fullscreenButton.setImageResource(if (player.isFullscreenLayout) DrawableIds.FULLSCREEN_EXIT else DrawableIds.FULLSCREEN_ENTER)
        }
    }

    private fun updateAdCounter(ad: Ad?) {
        // Shown only for breaks of two or more ads. adIndex is zero-based, so index 1 in a break
        // of 3 is formatted with 2 and 3.
        if (ad != null && ad.breakSize > 1) {
            adCounterText.text = getString(StringIds.AD_COUNTER, ad.adIndex + 1, ad.breakSize)
            adCounterText.visibility = View.VISIBLE
        } else {
            adCounterText.visibility = View.GONE
        }
    }

    /**
     * Does nothing for ads without a skip offset. The offset is compared directly with position,
     * and the remainder is shown in whole seconds rounded up: offset 5000 at position 3200 leaves
     * 1800, which is 1.8 and shows as 2. From the offset on, the label is enabled and shows the
     * skip text.
     */
    private fun updateSkipCountdown(ad: Ad, position: Long) {
        val skipOffset = ad.skipTimeOffset
        if (skipOffset != null) {
            val skipOffsetMillis = skipOffset.toLong()
            if (position >= skipOffsetMillis) {
                countdownText.isEnabled = true
                countdownText.setText(StringIds.SKIP)
            } else {
                countdownText.isEnabled = false
                countdownText.text = getString(StringIds.SKIP_IN, ceil((skipOffsetMillis - position) / 1000.0).toInt())
            }
        }
    }

    private fun updateAutoplayIcon() {
        autoplayButton.setImageResource(if (player.isLiveStream) DrawableIds.AUTOPLAY_ON else DrawableIds.AUTOPLAY_OFF)
    }

    private fun applyTextShadow(view: TextView, size: Float, color: Int) {
        // The shadow radius is converted from dp to pixels; zero offsets give an even halo around
        // the glyphs.
        view.setShadowLayer(DensityUtils.dpToPx(size).toFloat(), 0f, 0f, color)
    }

    private fun updateCountdownVisibility(ad: Ad?) {
        // The countdown is visible only for ads with a skip offset, the same condition under which
        // updateSkipCountdown writes to it.
        countdownText.visibility = if (ad?.skipTimeOffset != null) View.VISIBLE else View.GONE
    }

    private fun updateSkipVisibility(ad: Ad?) {
        // The skip label depends on isClickAvailable, not on the skip offset.
        skipText.visibility = if (ad != null && ad.isClickAvailable) View.VISIBLE else View.GONE
    }

    override fun detachListeners() {
        // Mirrors attachListeners; cancelling first stops any running or delayed fade from
        // updating overlayView once the listeners are gone.
        overlayAnimator.cancel()
        player.adEventListeners.remove(adListener)
        player.playbackListeners.remove(playbackListener)
        player.adPlaybackListeners.remove(positionListener)
        player.fullscreenEventListeners.remove(fullscreenListener)
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }

    override fun attachListeners() {
        controller.animateControlsVisible(true)
        progressView.horizontalFraction = 0f
        updateAutoplayIcon()
        updateFullscreenIcon()

        // Views are filled from the current state before any listener is added, so an ad already
        // playing when the overlay binds gets its labels and bar position; a null position starts
        // the bar at 0.
        player.getAdsManager()?.let { adsManager ->
            adsManager.currentAd?.let { ad ->
                bindAd(ad)
                val currentPosition = adsManager.position
                progressView.horizontalFraction = if (currentPosition == null) 0f else currentPosition.toFloat() / ad.duration.toFloat()
            }
        }

        player.adEventListeners.add(adListener)
        player.playbackListeners.add(playbackListener)
        player.adPlaybackListeners.add(positionListener)
        player.fullscreenEventListeners.add(fullscreenListener)
        // Non-recursive, so only fragments directly in the parent manager report starts, and this
        // fragment is one of them.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
    }
}
