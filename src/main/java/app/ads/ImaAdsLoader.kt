/*
 * Couples ExoPlayer's ad insertion to the IMA SDK. Everything revolves around one AdPlaybackState.
 * start sends the ad request. onAdsManagerLoaded turns IMA's cue points into ad groups.
 * videoAdPlayer.loadAd fills those groups with ad media URIs. Player events and prepare callbacks
 * then mark each ad as played, skipped or failed, and the same events are echoed to IMA's
 * callbacks. Every change goes through updateState, which stores the state and passes it to the
 * media source's listener. Call setPlayer before the schedule plays so that progress and end
 * events can reach IMA. Call restoreState before IMA answers for it to take effect.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.FrameLayout
import com.evnorix.ixvilin.ads.AdProxy
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.MimeTypes
import java.io.IOException
import kotlin.math.abs

/**
 * Stands in for ExoPlayer's IMA extension loader (com.google.android.exoplayer2.ext.ima, not
 * served for ExoPlayer 2.19.1): an [AdsLoader] that requests the ad schedule from the IMA SDK,
 * publishes its breaks as an [AdPlaybackState] and hands IMA the ad media that the player then
 * plays in its ad periods.
 *
 * An ad tag that is a data URI (an inline VMAP document) is passed to IMA as the ads response;
 * any other URI goes through the [AdProxy] first and is requested as the ad tag.
 */
class ImaAdsLoader private constructor(
    private val context: Context,
    private val imaSdkSettings: ImaSdkSettings?,
    private val focusSkipButtonWhenAvailable: Boolean,
) : AdsLoader {

    /**
     * The defaults are no custom SDK settings, in which case start creates the SDK's own, and
     * focusing the skip button. build always passes the application context of the given context.
     */
    class Builder(private val context: Context) {
        private var imaSdkSettings: ImaSdkSettings? = null
        private var focusSkipButtonWhenAvailable = true

        fun setImaSdkSettings(imaSdkSettings: ImaSdkSettings): Builder = apply { this.imaSdkSettings = imaSdkSettings }

        fun setFocusSkipButtonWhenAvailable(focus: Boolean): Builder = apply { focusSkipButtonWhenAvailable = focus }

        fun build(): ImaAdsLoader = ImaAdsLoader(context.applicationContext, imaSdkSettings, focusSkipButtonWhenAvailable)
    }

    /** The IMA manager of the loaded ad schedule; null until IMA has answered. */
    var adsManager: AdsManager? = null
        /**
         * Set only in onAdsManagerLoaded and cleared in release. onAdError reads it to tell a
         * failed request from a failed break.
         */
        private set

    /** The IMA SDK loader of the current request. */
    var imaAdsLoader: com.google.ads.interactivemedia.v3.api.AdsLoader? = null
        /**
         * Assigned after requestAds in start and released in release.
         */
        private set

    private var player: Player? = null
    private var eventListener: AdsLoader.EventListener? = null
    /**
     * NONE means no schedule yet. start uses it to tell a first start from a resume, and release
     * sets it back.
     */
    private var adPlaybackState = AdPlaybackState.NONE
    /**
     * Read once, by the next onAdsManagerLoaded, and then cleared.
     */
    private var restoredState: AdPlaybackState? = null
    private var adProxy: AdProxy? = null
    /**
     * Milliseconds, compared against ad group times in microseconds after multiplying by 1000.
     */
    private var adWatchThreshold = 0L
    private var mimeTypes: List<String> = emptyList()
    /**
     * Kept so that listeners added before the manager exists can be attached when it loads.
     */
    private val adEventListeners = ArrayList<AdEvent.AdEventListener>()
    /**
     * Filled by IMA through videoAdPlayer. They are told when an ad plays, pauses, resumes, loads,
     * ends or fails.
     */
    private val adPlayerCallbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()
    /** Group and index in the group of every ad media IMA asked to load. */
    private val adPositions = HashMap<AdMediaInfo, Pair<Int, Int>>()
    /**
     * Set by playAd and cleared when that ad is stopped or ends. While it is null, play and pause
     * changes of the player are not forwarded.
     */
    private var playingAd: AdMediaInfo? = null

    private val playerListener = object : Player.Listener {
        // Covers both a move from one ad to the next ad in its group (index 0 to 1) and a move
        // from an ad back to content, where the new group index is unset.
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            // Leaving an ad period means that ad is over.
            if (oldPosition.adGroupIndex != C.INDEX_UNSET && oldPosition.adGroupIndex != newPosition.adGroupIndex ||
                oldPosition.adGroupIndex != C.INDEX_UNSET && oldPosition.adIndexInAdGroup != newPosition.adIndexInAdGroup
            ) {
                onAdEnded(oldPosition.adGroupIndex, oldPosition.adIndexInAdGroup)
            }
        }

        // The player ends on the last period without a discontinuity, so a final ad is closed
        // here. Ending on content tells IMA the content is complete.
        override fun onPlaybackStateChanged(playbackState: Int) {
            val player = player ?: return
            if (playbackState == Player.STATE_ENDED) {
                if (player.isPlayingAd) {
                    onAdEnded(player.currentAdGroupIndex, player.currentAdIndexInAdGroup)
                } else {
                    imaAdsLoader?.contentComplete()
                }
            }
        }

        // Mirrors the player's playing flag to IMA as onResume or onPause of the marked ad.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val ad = playingAd ?: return
            adPlayerCallbacks.forEach { if (isPlaying) it.onResume(ad) else it.onPause(ad) }
        }
    }

    /**
     * IMA drives ad playback through this object, but ExoPlayer plays the ad media in its ad
     * periods. The methods here only update the schedule and report back to IMA.
     */
    private val videoAdPlayer = object : VideoAdPlayer {
        override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            adPlayerCallbacks.add(callback)
        }

        override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            adPlayerCallbacks.remove(callback)
        }

        // adPosition counts from 1. For example, the second ad of the pod at 30 s becomes index 1
        // of the group whose time is 30_000_000 µs. When no group matches, the ad is dropped.
        override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
            val groupIndex = groupIndexOf(adPodInfo) ?: return
            val adIndex = adPodInfo.adPosition - 1
            adPositions[adMediaInfo] = groupIndex to adIndex
            var state = adPlaybackState
            // A group that is still unset has a count of C.LENGTH_UNSET, which is -1. That is
            // below any total, so the first ad loaded sets the count. A count that is already
            // large enough is kept.
            if (state.getAdGroup(groupIndex).count < adPodInfo.totalAds) {
                state = state.withAdCount(groupIndex, adPodInfo.totalAds)
            }
            // Making the URI available is what lets the player prepare and play this ad.
            updateState(state.withAvailableAdUri(groupIndex, adIndex, Uri.parse(adMediaInfo.url)))
        }

        // No player call is made here. The ad plays once the player reaches its period.
        override fun playAd(adMediaInfo: AdMediaInfo) {
            playingAd = adMediaInfo
            adPlayerCallbacks.forEach { it.onPlay(adMediaInfo) }
        }

        override fun pauseAd(adMediaInfo: AdMediaInfo) {
            adPlayerCallbacks.forEach { it.onPause(adMediaInfo) }
        }

        // Only an ad that is still AVAILABLE is marked skipped, so the player passes over it. Ads
        // that were played or failed keep their state. Media that IMA never loaded is ignored.
        override fun stopAd(adMediaInfo: AdMediaInfo) {
            val (groupIndex, adIndex) = adPositions[adMediaInfo] ?: return
            if (playingAd == adMediaInfo) playingAd = null
            val group = adPlaybackState.getAdGroup(groupIndex)
            if (adIndex < group.count && group.states[adIndex] == AdPlaybackState.AD_STATE_AVAILABLE) {
                updateState(adPlaybackState.withSkippedAd(groupIndex, adIndex))
            }
        }

        // Only the callback list is cleared. The player and the schedule stay as they are.
        override fun release() {
            adPlayerCallbacks.clear()
        }

        // Reports the position within the current ad only while the player is in an ad with a
        // known duration. Otherwise IMA gets NOT_READY.
        override fun getAdProgress(): VideoProgressUpdate {
            val player = player
            return if (player != null && player.isPlayingAd && player.duration != C.TIME_UNSET) {
                VideoProgressUpdate(player.currentPosition, player.duration)
            } else {
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
        }

        // Scales the player's 0 to 1 volume to 0 to 100. For example, 0.5 gives 50, and no player
        // gives 100.
        override fun getVolume(): Int = ((player?.volume ?: 1f) * 100).toInt()
    }

    /**
     * Only read in start, so it must be set before the request to affect it.
     */
    fun setAdProxy(adProxy: AdProxy?) {
        this.adProxy = adProxy
    }

    /**
     * Ad breaks placed before this content position (milliseconds) are skipped when the schedule
     * arrives; 0 keeps every break.
     */
    fun setAdWatchThreshold(thresholdMs: Long) {
        // Applied in onAdsManagerLoaded, so a change after the schedule has arrived does not alter
        // it.
        adWatchThreshold = thresholdMs
    }

    /**
     * The listener stays in the list after being added to the current manager. A manager loaded
     * after a later start gets it too.
     */
    fun addAdEventListener(listener: AdEvent.AdEventListener) {
        adEventListeners.add(listener)
        adsManager?.addAdEventListener(listener)
    }

    /**
     * True only when the flags array exists and holds true at that index. A null array or an index
     * out of range gives false.
     */
    fun isAdGroupPlayed(adGroupIndex: Int): Boolean =
        AdPlaybackStateUtils.getUnplayedAdGroupFlags(adPlaybackState)?.getOrNull(adGroupIndex) == true

    /**
     * Puts the ad schedule with its played and skipped ads into [outState] and returns it.
     */
    fun saveState(outState: Bundle): Bundle {
        // The state holds group times and per-ad states, which restoreState reads back from the
        // same key.
        outState.putBundle(KEY_AD_PLAYBACK_STATE, adPlaybackState.toBundle())
        return outState
    }

    /**
     * The saved schedule replaces the next one IMA delivers, so played breaks stay played.
     */
    fun restoreState(state: Bundle) {
        // A bundle without the key leaves restoredState null, so IMA's cue points are used.
        restoredState = state.getBundle(KEY_AD_PLAYBACK_STATE)?.let { AdPlaybackState.CREATOR.fromBundle(it) }
    }

    /**
     * The listener is moved from the old player to the new one. Null just detaches it.
     */
    override fun setPlayer(player: Player?) {
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
    }

    /**
     * Replaces the earlier list. For example, DASH plus OTHER gives the mpd type followed by mp4,
     * webm and mpeg. Unknown content types add nothing.
     */
    override fun setSupportedContentTypes(vararg contentTypes: Int) {
        mimeTypes = contentTypes.toList().flatMap {
            when (it) {
                C.CONTENT_TYPE_DASH -> listOf(MimeTypes.APPLICATION_MPD)
                C.CONTENT_TYPE_HLS -> listOf(MimeTypes.APPLICATION_M3U8)
                C.CONTENT_TYPE_OTHER -> listOf(MimeTypes.VIDEO_MP4, MimeTypes.VIDEO_WEBM, MimeTypes.AUDIO_MPEG)
                else -> emptyList()
            }
        }
    }

    /**
     * A second start after stop reuses the stored schedule and sends no new request.
     */
    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        this.eventListener = eventListener
        // Any state other than NONE counts, and only release resets it. A second start without
        // release therefore never requests ads again.
        if (adPlaybackState != AdPlaybackState.NONE) {
            // Resumed after stop: the schedule is already known.
            eventListener.onAdPlaybackState(adPlaybackState)
            return
        }
        val sdkFactory = ImaSdkFactory.getInstance()
        // Without an ad view group from the provider, a detached FrameLayout is used.
        val container = ImaSdkFactory.createAdDisplayContainer(adViewProvider.adViewGroup ?: FrameLayout(context), videoAdPlayer)
        val loader = sdkFactory.createAdsLoader(context, imaSdkSettings ?: sdkFactory.createImaSdkSettings(), container)
        loader.addAdErrorListener { event -> onAdError(event) }
        loader.addAdsLoadedListener { event -> onAdsManagerLoaded(event.adsManager, adsId) }
        val request = sdkFactory.createAdsRequest()
        val uri = adTagDataSpec.uri
        // A data URI is decoded and given to IMA as the response itself. Any other URI is
        // requested, through the proxy when one is set.
        if (uri.scheme == "data") {
            request.adsResponse = decodeDataUri(uri)
        } else {
            request.adTagUrl = (adProxy?.resolveAdUri(uri) ?: uri).toString()
        }
        // During ads or with an unknown duration IMA gets NOT_READY, so ad positions are never
        // reported as content progress.
        request.setContentProgressProvider {
            val player = player
            if (player == null || player.isPlayingAd || player.duration == C.TIME_UNSET) {
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            } else {
                VideoProgressUpdate(player.contentPosition, player.duration)
            }
        }
        loader.requestAds(request)
        imaAdsLoader = loader
    }

    /**
     * Updates made while stopped still change adPlaybackState but reach no listener. The next
     * start sends them.
     */
    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
        adsManager?.pause()
        this.eventListener = null
    }

    /**
     * Resets the schedule to NONE so a later start requests anew. restoredState, the proxy and the
     * added ad event listeners are kept.
     */
    override fun release() {
        setPlayer(null)
        adsManager?.destroy()
        adsManager = null
        imaAdsLoader?.release()
        imaAdsLoader = null
        adPositions.clear()
        playingAd = null
        adPlaybackState = AdPlaybackState.NONE
        eventListener = null
    }

    /**
     * The player has prepared the ad media; IMA learns that the ad is loaded.
     */
    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {
        // Returns silently when IMA never loaded media for this group and index.
        val adMediaInfo = adMediaInfoAt(adGroupIndex, adIndexInAdGroup) ?: return
        adPlayerCallbacks.forEach { it.onLoaded(adMediaInfo) }
    }

    /**
     * The error is recorded before the lookup, so the player passes this ad even when IMA has no
     * media for it.
     */
    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {
        updateState(adPlaybackState.withAdLoadError(adGroupIndex, adIndexInAdGroup))
        val adMediaInfo = adMediaInfoAt(adGroupIndex, adIndexInAdGroup) ?: return
        adPlayerCallbacks.forEach { it.onError(adMediaInfo) }
    }

    /**
     * Adds the listeners before init and builds the schedule after it, from the cue points of the
     * manager.
     */
    private fun onAdsManagerLoaded(manager: AdsManager, adsId: Any) {
        adsManager = manager
        adEventListeners.forEach { manager.addAdEventListener(it) }
        // The manager starts playback only after IMA reports LOADED.
        manager.addAdEventListener { event ->
            if (event.type == AdEvent.AdEventType.LOADED) manager.start()
        }
        manager.addAdErrorListener { event -> onAdError(event) }
        val settings = ImaSdkFactory.getInstance().createAdsRenderingSettings().apply {
            setFocusSkipButtonWhenAvailable(focusSkipButtonWhenAvailable)
            if (mimeTypes.isNotEmpty()) setMimeTypes(mimeTypes)
        }
        manager.init(settings)
        // Cue points in seconds become group times in µs. For example, [0, 30.5, -1] gives [0,
        // 30_500_000, TIME_END_OF_SOURCE]. A restored state wins and is used only once.
        var state = restoredState ?: AdPlaybackState(adsId, *manager.adCuePoints.map(::cuePointToUs).toLongArray())
        restoredState = null
        for (group in 0 until state.adGroupCount) {
            val timeUs = state.getAdGroup(group).timeUs
            // With a threshold of 60_000 ms, the preroll at 0 and a midroll at 30 s are skipped
            // and one at 90 s is kept. The postroll is never skipped, and a threshold of 0 skips
            // nothing.
            if (timeUs != C.TIME_END_OF_SOURCE && timeUs < adWatchThreshold * 1000) {
                state = state.withSkippedAdGroup(group)
            }
        }
        updateState(state)
    }

    private fun onAdError(event: AdErrorEvent) {
        // Without a schedule the content plays without ads.
        if (adsManager == null) {
            // A state with no groups under a fresh ad id, so the player sees no ads at all.
            updateState(AdPlaybackState(Any()))
            return
        }
        // IMA loads the breaks in the order they play: the first one still without ads lost them, and the content
        // goes on past it.
        val group = (0 until adPlaybackState.adGroupCount).firstOrNull { adPlaybackState.getAdGroup(it).count == C.LENGTH_UNSET } ?: return
        // The group gets one ad marked as a load error, so the player has something to pass over.
        updateState(adPlaybackState.withAdCount(group, 1).withAdLoadError(group, 0))
    }

    /**
     * Called from player events, never by IMA, and it reports the end to IMA in turn.
     */
    private fun onAdEnded(adGroupIndex: Int, adIndexInAdGroup: Int) {
        val group = adPlaybackState.getAdGroup(adGroupIndex)
        // Only an AVAILABLE ad becomes played. Skipped or failed ads keep their state, and IMA is
        // still told it ended.
        if (adIndexInAdGroup < group.count && group.states[adIndexInAdGroup] == AdPlaybackState.AD_STATE_AVAILABLE) {
            updateState(adPlaybackState.withPlayedAd(adGroupIndex, adIndexInAdGroup))
        }
        val adMediaInfo = adMediaInfoAt(adGroupIndex, adIndexInAdGroup) ?: return
        if (playingAd == adMediaInfo) playingAd = null
        adPlayerCallbacks.forEach { it.onEnded(adMediaInfo) }
    }

    /**
     * A linear scan that returns the first match, or null when IMA loaded nothing at that spot.
     */
    private fun adMediaInfoAt(adGroupIndex: Int, adIndexInAdGroup: Int): AdMediaInfo? =
        adPositions.entries.firstOrNull { it.value == adGroupIndex to adIndexInAdGroup }?.key

    /**
     * IMA numbers pods from 1 in cue point order and gives the postroll pod index -1.
     */
    private fun groupIndexOf(adPodInfo: AdPodInfo): Int? {
        // Zero groups means no schedule has been published, so the ad cannot be placed. A pod
        // index of -1 goes to the last group. Otherwise the first exact time match wins. Failing
        // that, the nearest non-postroll group is used, so 29.9999 s lands on the 30 s group. The
        // pod index, clamped to the group range, is the last resort.
        val count = adPlaybackState.adGroupCount
        if (count == 0) return null
        if (adPodInfo.podIndex == -1) return count - 1
        val timeUs = (adPodInfo.timeOffset * C.MICROS_PER_SECOND).toLong()
        return (0 until count).firstOrNull { adPlaybackState.getAdGroup(it).timeUs == timeUs }
            ?: (0 until count).filter { adPlaybackState.getAdGroup(it).timeUs != C.TIME_END_OF_SOURCE }
                .minByOrNull { abs(adPlaybackState.getAdGroup(it).timeUs - timeUs) }
            ?: adPodInfo.podIndex.coerceIn(0, count - 1)
    }

    /**
     * The only place the state changes. While stopped, the listener is null and just the field is
     * updated.
     */
    private fun updateState(state: AdPlaybackState) {
        adPlaybackState = state
        eventListener?.onAdPlaybackState(state)
    }

    private companion object {
        /**
         * Key inside the Bundle that saveState writes and restoreState reads.
         */
        const val KEY_AD_PLAYBACK_STATE = "ImaAdsLoader:AD_PLAYBACK_STATE"

        /** A cue point of -1 seconds is the postroll. */
        fun cuePointToUs(cuePointSeconds: Float): Long =
            if (cuePointSeconds == -1f) C.TIME_END_OF_SOURCE else (cuePointSeconds.toDouble() * C.MICROS_PER_SECOND).toLong()

        /** The text of a base64 or percent-encoded data URI. */
        fun decodeDataUri(uri: Uri): String {
            // Everything before the first comma is the header. If it ends with ";base64", the data
            // is Base64-decoded as UTF-8; otherwise it is percent-decoded. A URI without a comma
            // makes substring throw.
            val text = uri.toString()
            val comma = text.indexOf(',')
            val header = text.substring(0, comma)
            val data = text.substring(comma + 1)
            return if (header.endsWith(";base64")) String(Base64.decode(data, Base64.DEFAULT)) else Uri.decode(data)
        }
    }
}
