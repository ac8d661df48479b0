package app.ads

import com.google.android.exoplayer2.C
import com.evnorix.ixvilin.utils.extensions.adModel
import com.evnorix.ixvilin.view.IxviLinView
import ads.AdPlaybackController
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import player.playback.Ad
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Controls ad playback behavior for IMA SDK ads within an [IxviLinView].
 *
 * This class is responsible for managing the lifecycle of ad playback
 * (start, progress tracking, completion) and handling user interactions
 * such as skipping, clicking, and opening landing pages.
 *
 * ### Responsibilities
 * - Track ad playback position and fire quartile events.
 * - Integrate with the IMA SDK to retrieve current ad info.
 * - Handle ad skipping, clicking, and completion.
 * - Forward ad events and metadata to registered listeners.
 *
 * @property playerView The parent [IxviLinView] instance managing the ad UI.
 * @property imaAdsLoader The [ImaAdsLoader] that provides IMA ad data and control.
 */
internal class ImaAdController(
    private val playerView: IxviLinView,
    private val imaAdsLoader: ImaAdsLoader
) : AdPlaybackController {

    companion object {
        /**
         * Milliseconds between progress polls.
         */
        private const val POLLING_INTERVAL = 30L
    }

    /**
     * -1 means no earlier position to compare against.
     */
    private var lastPositionMs: Long = -1
    private var pollingPaused = false
    private var activeAd: Ad? = null
    /**
     * Ticks for this ad are ignored until a different ad appears or ad playback ends.
     */
    private var skippedAdKey: Int? = null
    private var wasPlayingBeforeClick = false
    private var startConfirmed = false

    // Quartile progress tracking flags for the current active ad.
    // These booleans ensure that each quartile event (e.g., 25%, 50%, 75%) is only fired once.
    // They are reset whenever a new ad starts.
    private var firstQuartileSent = false
    private var midpointSent = false
    private var thirdQuartileSent = false

    // Shared instance so removeCallbacks matches the runnable that was posted
    private val pollRunnable = Runnable { pollProgress() }

    /**
     * Periodically checks the ad playback progress and notifies listeners.
     *
     * This function handles detecting when a new ad starts, when an ad ends,
     * and fires quartile events (25%, 50%, 75%) during playback.
     *
     * It also ensures that events are only fired once per ad.
     */
    private fun trackAdProgress() {
        // Nothing is tracked while unprepared or paused; state is kept so tracking resumes where
        // it stopped.
        if (!playerView.isPrepared) return
        if (!playerView.isPlaying) return

        val isPlayingAd = playerView.isAdPlaying
        val current = activeAd

        // Leaving ad playback ends the active ad: COMPLETED only if it was not skipped,
        // onAdBreakPlayed always.
        if (!isPlayingAd && current != null) {
            // If not playing ad anymore and we had an active ad, notify end or skip
            if (skippedAdKey == null) {
                playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.COMPLETED, current) }
            }
            playerView.onAdEventListeners.forEach { it.onAdBreakPlayed(current.type, current.breakIndex) }
            skippedAdKey = null
            activeAd = null
            return
        }

        val ad = currentAd ?: return
        val positionMs = position ?: return

        val adKey = getAdKey(ad)
        // A different ad after a skip clears the tracking state so it gets STARTED; the skipped ad
        // itself is ignored.
        if (skippedAdKey != null) {
            if (skippedAdKey != adKey) {
                skippedAdKey = null
                activeAd = null
            } else {
                return
            }
        }

        val lastAdId = activeAd?.id
        if (ad.id != lastAdId) {
            // Fire COMPLETED for the previous ad if any
            activeAd?.let { prev ->
                playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.COMPLETED, prev) }
            }
            // Fire STARTED for the new ad
            playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.STARTED, ad) }
            // Reset progress flags for new ad
            firstQuartileSent = false
            midpointSent = false
            thirdQuartileSent = false
            startConfirmed = false
            lastPositionMs = -1
            activeAd = ad
        }

        if (!startConfirmed) {
            // Start is confirmed only after two increasing readings less than 5000 ms apart. For
            // example, -1 then 40 stores 40, and 70 then confirms; a backward jump or a larger gap
            // resets the reference.
            if (positionMs > lastPositionMs && positionMs - lastPositionMs < 5000) {
                if (lastPositionMs != -1L) {
                    // we have a previous reference, can start tracking
                    startConfirmed = true
                    // no need to fire STARTED again here
                }
                lastPositionMs = positionMs
            } else {
                lastPositionMs = positionMs
            }
        } else {
            // Normal progress tracking logic once started
            if (positionMs > lastPositionMs) {
                playerView.onAdPlaybackListeners.forEach { listener ->
                    listener.onAdPositionChanged(ad, positionMs, ad.duration)
                }

                // For example, 7500 of 30000 ms gives 0.25.
                val fraction = positionMs * 1f / ad.duration

                // Fire quartile events only once per ad
                if (!firstQuartileSent && fraction >= 0.25f) {
                    playerView.onAdPlaybackListeners.forEach { listener ->
                        listener.onMeasureEvent(
                            ad,
                            AdProgressListener.Quartile.FIRST_QUARTILE
                        )
                    }
                    firstQuartileSent = true
                } else if (!midpointSent && fraction >= 0.5f) {
                    playerView.onAdPlaybackListeners.forEach { listener ->
                        listener.onMeasureEvent(ad, AdProgressListener.Quartile.MIDPOINT)
                    }
                    midpointSent = true
                } else if (!thirdQuartileSent && fraction >= 0.75f) {
                    playerView.onAdPlaybackListeners.forEach { listener ->
                        listener.onMeasureEvent(
                            ad,
                            AdProgressListener.Quartile.THIRD_QUARTILE
                        )
                    }
                    thirdQuartileSent = true
                }

                lastPositionMs = positionMs
            }
        }
    }


    /**
     * Continuously polls ad progress and reschedules itself if polling is not paused.
     */
    private fun pollProgress() {
        if (pollingPaused) return

        trackAdProgress()

        // Important to always reschedule polling
        with(playerView) {
            // Removing first keeps a single pending poll.
            removeCallbacks(pollRunnable) // Avoid duplicate runnables
            postDelayed(pollRunnable, POLLING_INTERVAL)
        }
    }


    /**
     * Skips the currently active ad.
     *
     * Notifies the ad event listeners with [AdListener.AdEvent.SKIPPED]
     * and calls the ad manager’s skip method.
     */
    override fun skip() {
        val ad = activeAd ?: return
        playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.SKIPPED, ad) }
        // Set before skipping so later ticks ignore this ad and no COMPLETED is sent when it ends.
        skippedAdKey = getAdKey(ad)
        (imaAdsLoader.adsManager)?.skip()
    }

    /**
     * Opens the ad clickthrough URL and notifies listeners.
     *
     * This method:
     * - Notifies the ad event listeners with [AdListener.AdEvent.CLICKED].
     * - Pauses playback.
     * - Notifies the IMA ad manager about the click event.
     * - Opens the landing page in a Custom Tab.
     *
     * @param customize Customizes the intent builder before the intent is built.
     */
    override fun click(customize: (CustomTabsIntent.Builder.() -> Unit)) {
        val ad = activeAd ?: return
        val clickUri = ad.clickUri ?: return

        // Notify listeners of click
        playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.CLICKED, ad) }

        // Track playback state and pause
        wasPlayingBeforeClick = playerView.isPlaying
        // The playing state is recorded before pausing so resumePlayback resumes only if playback
        // was running.
        playerView.isPlaying = false

        // Inform IMA ad manager of the click to track ad interactions
        imaAdsLoader.adsManager?.clicked()

        // Build and launch Custom Tab
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        customize.invoke(customTabsIntentBuilder)
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(playerView.context, clickUri)
    }

    /**
     * Resumes the polling mechanism that tracks ad playback progress.
     */
    fun resumePolling() {
        pollingPaused = false
        with(playerView) {
            removeCallbacks(pollRunnable) // prevent duplicate callbacks
            post(pollRunnable) // trigger immediate poll
        }
    }

    /**
     * Pauses the polling mechanism for tracking ad playback.
     *
     * This prevents unnecessary periodic updates when polling is not needed.
     */
    fun pausePolling() {
        pollingPaused = true
        playerView.removeCallbacks(pollRunnable)
    }

    /**
     * Returns the ad the IMA ads manager reports as current while the player plays an ad,
     * with its duration taken from the player when known.
     */
    override val currentAd: Ad?
        get() = if (playerView.player?.isPlayingAd == true) {
            val ad = imaAdsLoader.adsManager?.currentAd ?: return null
            // Uses the player's duration when it is set, otherwise the IMA duration in seconds
            // times 1000; 15.0 s gives 15000 ms.
            val adDurationMs = (playerView.player?.duration ?: (ad.duration * 1000).toLong()).let {
                if (it == C.TIME_UNSET) null else it
            } ?: (ad.duration * 1000).toLong()
            ad.adModel.copy(duration = adDurationMs)
        } else null


    /**
     * Stops polling and forgets the tracked ad; the controller is not used afterwards.
     */
    fun release() {
        pausePolling()
        activeAd = null
        skippedAdKey = null
    }

    fun resumePlayback() {
        // Resumes only during an ad and clears the flag, so each click leads to at most one
        // resume.
        if (!playerView.isPlaying && playerView.isAdPlaying && wasPlayingBeforeClick) {
            wasPlayingBeforeClick = false
            playerView.isPlaying = true
        }
    }

    /**
     * Generates a unique key for an ad based on its ad break index and ad index.
     * This key is used to track skipped ads, ensuring that we can determine
     * if a specific ad has already been skipped.
     */
    private fun getAdKey(ad: Ad): Int = (ad.breakIndex * 1000) + ad.adIndex

    override val position: Long?
        get() = if (playerView.isAdPlaying) {
            playerView.player?.currentPosition
        } else null
}
