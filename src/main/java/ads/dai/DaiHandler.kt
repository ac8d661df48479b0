/*
 * Plays an IMA dynamic ad insertion live stream on the ExoPlayer behind an IxviLinView and turns
 * IMA ad events into that view's ad listener calls. loadLiveStream builds a live stream request,
 * and startStream registers the playback and metadata listeners and asks a new AdsLoader for the
 * stream. When the stream manager arrives it is stored and initialised, and IMA drives the player
 * through the streamPlayer object. Player state and timed metadata flow back to IMA through the
 * callbacks it registered. Ad events set currentAd and breakStartPosition, which position reads,
 * and release removes the listeners and resets this shared state.
 */
package ads.dai

import android.content.Context
import android.widget.FrameLayout
import androidx.browser.customtabs.CustomTabsIntent
import ads.AdPlaybackController
import com.google.ads.interactivemedia.v3.api.AdError.AdErrorType.LOAD
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_BREAK_ENDED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_PROGRESS
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.COMPLETED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.FIRST_QUARTILE
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.LOADED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.MIDPOINT
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.SKIPPED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.STARTED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.THIRD_QUARTILE
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import app.playback.AdMediaSourceFactory
import app.player.PlayerLog
import com.evnorix.ixvilin.utils.extensions.appVersionName
import com.evnorix.ixvilin.utils.extensions.applicationName
import com.evnorix.ixvilin.utils.extensions.adModel
import com.evnorix.ixvilin.utils.extensions.format
import com.evnorix.ixvilin.view.IxviLinView
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import ixvilin.events.AdProgressListener.Quartile
import ixvilin.events.PlaybackListener
import player.playback.Ad
import player.playback.InvalidResponseCodeError
import player.playback.MediaStream.AdaptiveStream
import player.playback.MediaStream.DaiStream.StandardRequest
import player.playback.VideoFormat
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Locale
import kotlin.math.min

/**
 * Captures the trailing digits of an error message, so "... status code: 404" yields group 1 =
 * "404"; text after the number prevents a match.
 */
private val statusCodePattern: Regex = Regex("status code: (\\d+)$")

public class DaiHandler(
  player: IxviLinView
): AdPlaybackController {

  private val playerView = player

  // Filled by IMA through addCallback and removeCallback; being a list, a callback added twice is
  // notified twice.
  private val playerCallbacks = ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback>()

  private val mediaSourceFactory = AdMediaSourceFactory(playerView.context)

  private val sdkFactory = ImaSdkFactory.getInstance()

  // Reused window that getWindow overwrites in place, so its fields are only meaningful right
  // after computeStreamPosition fills it.
  private val streamWindow = Timeline.Window()

  // Read by loadUrl when it wraps the stream URL; startStream sets it from the request format.
  private var streamFormat = VideoFormat.HLS

  override var currentAd: Ad? = null
    private set

  private var adsManagerEvent: AdsManagerLoadedEvent? = null

  private var adsLoader: AdsLoader? = null

  // Set on click from the view's playing state, so resumeAdPlayback restarts playback only if the
  // ad was playing when it was clicked.
  private var wasPlaying = false

  // Stream position captured on the IMA STARTED event; position subtracts it to get the offset
  // inside the current ad.
  private var breakStartPosition = 0L

  private val adsLoadedListener = AdsLoader.AdsLoadedListener { event -> handleAdsManagerLoaded(event) }

  // Relays the view's play, pause and end events to every IMA callback; other playback events are
  // ignored.
  private val playbackListener = object : PlaybackListener {
    override fun onPlaybackEvent(event: PlaybackListener.PlaybackEvent) {
      when (event) {
        PlaybackListener.PlaybackEvent.PLAY -> playerCallbacks.forEach { it.onResume() }
        PlaybackListener.PlaybackEvent.PAUSE -> playerCallbacks.forEach { it.onPause() }
        PlaybackListener.PlaybackEvent.END -> playerCallbacks.forEach { it.onContentComplete() }
        else -> Unit
      }
    }
  }

  private val adEventListener = AdEvent.AdEventListener { event -> handleAdEvent(event) }

  private val adErrorListener = AdErrorEvent.AdErrorListener { event -> handleAdError(event) }

  private val metadataListener = object : Player.Listener { override fun onMetadata(metadata: Metadata) = handleMetadata(metadata) }

  // IMA notifies us about the lifecycle of stream playback via this streamPlayer callback
  private val streamPlayer = object : VideoStreamPlayer {
    // Ignores the subtitle list and replaces the current media with a single adaptive stream; with
    // no ExoPlayer attached nothing is loaded.
    override fun loadUrl(url: String, subtitles: List<HashMap<String, String>>) {
      PlayerLog.debug(TAG, "loadUrl(url: $url)")
      val item = listOf(AdaptiveStream(url = url, format = streamFormat))
      val source = mediaSourceFactory.createMediaSource(streams = item)
      getExoPlayer()?.setMediaSource(source)
      getExoPlayer()?.prepare()
    }

    override fun pause() {
      PlayerLog.debug(TAG, "pause()")
      getExoPlayer()?.playWhenReady = false
    }

    override fun resume() {
      PlayerLog.debug(TAG, "resume()")
      getExoPlayer()?.playWhenReady = true
    }

    override fun seek(timeMs: Long) {
      PlayerLog.debug(TAG, "seek(timeMs: $timeMs)")
    }

    // Reports the same stream position that position uses; with no ExoPlayer IMA gets
    // VIDEO_TIME_NOT_READY.
    override fun getContentProgress(): VideoProgressUpdate {
      return getExoPlayer()?.let { player ->
        VideoProgressUpdate(computeStreamPosition(player), player.duration)
      } ?: VideoProgressUpdate.VIDEO_TIME_NOT_READY
    }

    override fun addCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
      playerCallbacks.add(videoStreamPlayerCallback)
    }

    // Scales the view volume to a percentage, e.g. 0.5 gives 50, and reports 0 whenever the view
    // is muted.
    override fun getVolume(): Int = if (playerView.isMuted) 0 else (playerView.volume * 100).toInt()

    override fun onAdBreakEnded() {
      PlayerLog.debug(TAG, "onAdBreakEnded()")
    }

    override fun onAdBreakStarted() {
      PlayerLog.debug(TAG, "onAdBreakStarted()")
    }

    override fun onAdPeriodEnded() {
      PlayerLog.debug(TAG, "onAdPeriodEnded()")
    }

    override fun onAdPeriodStarted() {
      PlayerLog.debug(TAG, "onAdPeriodStarted()")
    }

    override fun removeCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
      playerCallbacks.remove(videoStreamPlayerCallback)
    }
  }

  // Null when no ad is current or no player exists. Example: break started at 60000, stream now at
  // 72500, ad duration 10000, giving min(12500, 10000) = 10000, so the value never exceeds the ad
  // duration.
  override val position: Long?
    get() {
      val ad = currentAd ?: return null
      val exoPlayer = getExoPlayer() ?: return null
      return min(computeStreamPosition(exoPlayer) - breakStartPosition, ad.duration)
    }

  // Keeps the event so skip, click and release can reach its managers; the listeners are attached
  // before init() so they are in place when the stream manager starts.
  private fun handleAdsManagerLoaded(event: AdsManagerLoadedEvent) {
    adsManagerEvent = event
    event.streamManager.addAdEventListener(adEventListener)
    event.streamManager.addAdErrorListener(adErrorListener)
    event.streamManager.init()
  }

  // Each call adds the playback and metadata listeners again, which is why loadLiveStream releases
  // any earlier loader first.
  private fun startStream(request: StreamRequest) {
    playerView.onPlaybackListeners.add(playbackListener)
    getExoPlayer()?.addListener(metadataListener)
    val settings = sdkFactory.createImaSdkSettings().also { settings ->
      settings.playerType = getPlayerContext().applicationName
      settings.playerVersion = getPlayerContext().appVersionName
      settings.language = Locale.getDefault().language
    }
    val container = ImaSdkFactory.createStreamDisplayContainer(FrameLayout(getPlayerContext()), streamPlayer)
    val loader = sdkFactory.createAdsLoader(getPlayerContext(), settings, container)
    loader.addAdsLoadedListener(adsLoadedListener)
    loader.addAdErrorListener(adErrorListener)
    loader.requestStream(request)
    streamFormat = request.format.format
    adsLoader = loader
  }

  // A loader left from an earlier stream triggers a full release, so listeners, managers and ad
  // state from that session are dropped before the new request.
  fun loadLiveStream(stream: StandardRequest) {
    adsLoader?.let {
      release()
    }
    val request = sdkFactory.createLiveStreamRequest(stream.assetKey, stream.apiKey)
    request.format = stream.format.streamFormat
    startStream(request)
  }

  // Every step tolerates absent state, so calling it twice or before any stream only finds nulls.
  fun release() {
    playerView.onPlaybackListeners.remove(playbackListener)
    getExoPlayer()?.removeListener(metadataListener)
    adsManagerEvent?.let(::destroyManagers)
    adsManagerEvent = null
    adsLoader?.release()
    adsLoader = null
    wasPlaying = false
    breakStartPosition = 0L
    currentAd = null
  }

  // For a live window the player position is relative to the window, so the window start is added.
  // Example: window start 1000000, player position 5000, giving 1005000. An empty timeline or a
  // non-live window returns the raw player position.
  private fun computeStreamPosition(exoPlayer: SimpleExoPlayer): Long {
    return if (exoPlayer.currentTimeline.isEmpty) {
      exoPlayer.currentPosition
    } else {
      exoPlayer.currentTimeline.getWindow(exoPlayer.currentMediaItemIndex, streamWindow)
      if (streamWindow.isLive()) {
        exoPlayer.currentPosition + streamWindow.windowStartTimeMs
      } else {
        exoPlayer.currentPosition
      }
    }
  }

  private fun getExoPlayer(): SimpleExoPlayer? = playerView.exoPlayer

  // Passes ID3 TXXX frame values and emsg payloads to IMA as user text; the emsg bytes are decoded
  // with the platform default charset, and other metadata entries are skipped.
  private fun handleMetadata(metadata: Metadata) {
    for (i in 0 until metadata.length()) {
      val metadataEntry = metadata[i]
      if (metadataEntry is TextInformationFrame) {
        val userTextInformationFrame: TextInformationFrame = metadataEntry
        if ("TXXX" == userTextInformationFrame.id) {
          playerCallbacks.forEach { it.onUserTextReceived(userTextInformationFrame.value) }
        }
      } else if (metadataEntry is EventMessage) {
        val eventMessage: EventMessage = metadataEntry
        playerCallbacks.forEach { it.onUserTextReceived(String(eventMessage.messageData)) }
      }
    }
  }

  // Either manager may be absent on the event, hence the safe calls.
  private fun destroyManagers(event: AdsManagerLoadedEvent) {
    event.streamManager?.destroy()
    event.adsManager?.destroy()
  }

  // Example: a LOAD error whose message ends "status code: 403" is reported to the view as
  // InvalidResponseCodeError(403) and the ad listeners are not called. Any other error, including
  // a LOAD error without a status code, goes to the ad listeners with its code and message.
  private fun handleAdError(event: AdErrorEvent) {
    // Load errors that carry an HTTP status code in their message are reported to the player
    if (event.error.errorType == LOAD) {
      val isInvalidResponseError = statusCodePattern.find(event.error.message ?: "")
      val httpStatusCode = isInvalidResponseError?.groups?.get(1)?.value?.toIntOrNull()
      if (httpStatusCode != null) {
        playerView.reportError(InvalidResponseCodeError(httpStatusCode))
        return
      }
    }
    val errorCode = event.error.errorCodeNumber
    val reason = event.error.message
    playerView.onAdEventListeners.forEach { it.onAdError(errorCode, reason) }
  }

  // IMA LOADED is announced to listeners as STARTED and makes the ad current, while IMA STARTED
  // only records the break start. AD_BREAK_ENDED clears currentAd, so progress, quartile, skip and
  // complete events that arrive with no current ad are dropped.
  private fun handleAdEvent(event: AdEvent) {
    when (event.type) {
      LOADED -> {
        val ad = event.ad.adModel.also { currentAd = it }
        playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.STARTED, ad) }
      }
      STARTED -> breakStartPosition = getExoPlayer()?.let { computeStreamPosition(it) } ?: 0L
      AD_PROGRESS -> {
        val ad = currentAd ?: return
        val adPosition = position ?: return
        playerView.onAdPlaybackListeners.forEach { listener ->
          listener.onAdPositionChanged(ad, adPosition, ad.duration)
        }
      }
      SKIPPED -> notifyAdEvent(AdListener.AdEvent.SKIPPED)
      COMPLETED -> notifyAdEvent(AdListener.AdEvent.COMPLETED)
      AD_BREAK_ENDED -> {
        val ad = currentAd ?: return
        currentAd = null
        playerView.onAdEventListeners.forEach { listener -> listener.onAdBreakPlayed(ad.type, ad.breakIndex) }
      }
      FIRST_QUARTILE -> notifyMeasureEvent(Quartile.FIRST_QUARTILE)
      MIDPOINT -> notifyMeasureEvent(Quartile.MIDPOINT)
      THIRD_QUARTILE -> notifyMeasureEvent(Quartile.THIRD_QUARTILE)
      else -> Unit
    }
  }

  // Drops quartile events that arrive when no ad is current.
  private fun notifyMeasureEvent(quartile: Quartile) {
    val ad = currentAd ?: return
    playerView.onAdPlaybackListeners.forEach { it.onMeasureEvent(ad, quartile) }
  }

  // Drops the event when no ad is current.
  private fun notifyAdEvent(eventType: AdListener.AdEvent) {
    val ad = currentAd ?: return
    playerView.onAdEventListeners.forEach { it.onAdEvent(eventType, ad) }
  }

  private fun getPlayerContext(): Context = playerView.context

  // Does nothing until an ads manager has loaded.
  override fun skip() {
    adsManagerEvent?.adsManager?.skip()
  }

  // Returns without notifying anyone when there is no current ad or it has no click URI. The
  // playing state is saved before IMA is told of the click, and the caller's customize block
  // configures the Custom Tab before it opens the URL.
  override fun click(customize: CustomTabsIntent.Builder.() -> Unit) {
    val ad = currentAd ?: return
    val url = ad.clickUri ?: return
    playerView.onAdEventListeners.forEach { it.onAdEvent(AdListener.AdEvent.CLICKED, ad) }
    wasPlaying = playerView.isPlaying
    adsManagerEvent?.adsManager?.clicked()
    val builder = CustomTabsIntent.Builder().apply(customize)
    builder.build().launchUrl(playerView.context, url)
  }

  // Acts only while an ad is shown but paused after a click made during playback, and clears the
  // flag, so it restarts playback once per click.
  fun resumeAdPlayback() {
    if (!playerView.isPlaying && playerView.isAdPlaying && wasPlaying) {
      wasPlaying = false
      playerView.isPlaying = true
    }
  }

  public companion object {

    private const val TAG: String = "DaiHandler"
  }
}
