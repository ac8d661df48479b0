/*
 * Hosts media playback in a FrameLayout: an ExoPlayer plays locally, and a Cast player takes over
 * when a receiver session is active. Setting mediaProvider tears down the previous playback and
 * starts a background load; its result is applied on the main thread, which builds the player and
 * the media source, adds IMA ads from a VMAP response or a DAI handler, and prepares. Both players
 * report through shared handlers that mark the view prepared and fan events out to the public
 * listener collections. The player, DRM data and streams built for the current provider are shared
 * by the cast path and the track filtering. The whole state round-trips through a Bundle, and
 * restoringState mutes most events until the restored media is prepared again.
 */
package com.evnorix.ixvilin.view

import ads.AdPlaybackController
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.UnsupportedSchemeException
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.mediarouter.app.MediaRouteActionProvider
import cast.CastPlayer
import app.cast.CastRequestBuilder
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.evnorix.ixvilin.AnalyticsCollector
import com.evnorix.ixvilin.ErrorHandler
import com.evnorix.ixvilin.MediaController
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.R
import com.evnorix.ixvilin.ads.AdProxy
import com.evnorix.ixvilin.gfx.GfxSurfaceView
import com.evnorix.ixvilin.model.PlayerPosition
import com.evnorix.ixvilin.model.VideoResolution
import com.evnorix.ixvilin.utils.dash.DashMetadata
import com.evnorix.ixvilin.utils.dash.DashMetadata.Period.AdaptationItem.Representation.Video
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.getAdsLoader
import com.evnorix.ixvilin.utils.extensions.bindView
import com.evnorix.ixvilin.utils.extensions.getAudioLanguages
import com.evnorix.ixvilin.utils.extensions.getLong as getLongOrNull
import com.evnorix.ixvilin.utils.extensions.getPreferredAudioLanguage
import com.evnorix.ixvilin.utils.extensions.getPreferredSubtitlesLanguage
import com.evnorix.ixvilin.utils.extensions.getSerializable as getSerializableCompat
import com.evnorix.ixvilin.utils.extensions.getSubtitleLanguages
import com.evnorix.ixvilin.utils.extensions.getVideoResolutions
import com.evnorix.ixvilin.utils.extensions.iterator
import com.evnorix.ixvilin.utils.extensions.putLong as putLongOrNull
import com.evnorix.ixvilin.utils.extensions.remoteMediaClient
import com.evnorix.ixvilin.utils.extensions.removeFromParent
import com.evnorix.ixvilin.utils.extensions.postDelayedAction
import com.evnorix.ixvilin.utils.extensions.runOnMainThread
import com.evnorix.ixvilin.utils.extensions.setMaxVideoResolution
import com.evnorix.ixvilin.utils.extensions.setVideoOverride as setMaxVideoResolutionForRepresentations
import com.evnorix.ixvilin.utils.extensions.setPreferredAudioLanguage
import com.evnorix.ixvilin.utils.extensions.setPreferredSubtitlesLanguage
import com.evnorix.ixvilin.utils.extensions.showDialogSafely as showSafely
import com.evnorix.ixvilin.utils.extensions.startNamedThread
import ads.dai.DaiHandler
import media.dash.DashParser
import media.dash.filterRepresentationsByKeyStatus
import effect.VideoEffect
import app.ads.ImaAdController
import app.ads.ImaAdsLoader
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import ixvilin.events.DataCallback
import ixvilin.events.FullscreenListener
import ixvilin.events.InputListener
import ixvilin.events.PlaybackListener
import ixvilin.events.PlayerStateListener
import ixvilin.events.TextCallback
import app.player.PlayerLog
import player.playback.AdGroup
import player.playback.CastState as CastDeviceState
import player.playback.Chapter
import player.playback.MediaStream
import media.PlaybackError
import player.playback.UnsupportedSchemeError
import player.playback.OverlayView
import player.playback.VideoFormat
import org.json.JSONException
import org.json.JSONObject
import app.playback.AdMediaSourceFactory
import app.playback.DrmErrorSender
import app.playback.DrmHelper
import app.playback.LanguageCodes
import app.playback.ObservableCollection
import app.playback.PlaybackErrorMapper
import app.playback.PlaybackProgressTracker
import app.playback.PlayerOverlayController
import app.playback.ThreadSafeCollection
import app.playback.WatchDurationCounter
import renderer.WorkaroundRenderersFactory
import session.SessionManagerListenerAdapter
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * Most public properties may be set before any player exists. Values such as isPlaying,
 * isCastingMedia, volume and mute are then kept in fields and applied when
 * processLoadSuccessResult creates the player.
 */
class IxviLinView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private val emptyJsonObject = JSONObject()

        /**
         * Looks up the shared CastContext once so later lookups can find it. A failure is only
         * printed, so the view still works without Cast.
         */
        fun initialize(context: Context) {
            try {
                CastContext.getSharedInstance(context)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The source last handed to exoPlayer. The network retry, the contentPosition setter before
     * prepare and setStreams all prepare this source again. While it is set and not yet prepared,
     * isLoading reports true.
     */
    private var mediaSource: MediaSource? = null
    private var adsLoader: ImaAdsLoader? = null

    /** Position of playback on resume. */
    private var playerPosition: PlayerPosition? = null
    /**
     * A pending seek target. While it is non-null, the isCastingMedia setter only records requests
     * in castingMediaPending. A newly attached media controller seeks to it. It is cleared on
     * play, on a content seek before prepare and on a provider change.
     */
    private var wishPlayerPosition: Long? = null
    /**
     * The thread running loadMediaProvider, or null when no load is in flight. The result handlers
     * compare it with the current thread, so a load that has been replaced or interrupted never
     * touches the view.
     */
    private var loadThread: Thread? = null
    /**
     * Ads loader state taken from a saved Bundle. The next ads loader restores it once, and then
     * it is cleared.
     */
    private var imaAdsLoaderState: Bundle? = null
    private val productPlacementHelper = PlayerOverlayController()
    private var imaAdsController: ImaAdController? = null
    private var daiController: DaiHandler? = null
    /**
     * Null when the shared Cast context cannot be obtained; every cast path returns early in that
     * case.
     */
    private val castContext: CastContext? = runCatching { CastContext.getSharedInstance(context) }.getOrNull()
    private val mediaSourceFactory = AdMediaSourceFactory(context)
    /**
     * One selector is shared by every ExoPlayer that createExoPlayer builds. Language preferences
     * and resolution limits therefore outlive a provider change; only the selection overrides are
     * cleared there.
     */
    private val trackSelector = DefaultTrackSelector(context)
    /**
     * Scratch objects that timeline queries fill in place; they are reused across calls and read
     * on the main thread.
     */
    private val window = Timeline.Window()
    private val period = Timeline.Period()
    private val videoContainer by bindView<AspectRatioFrameLayout>(R.id.video_container)
    private val surfaceView by bindView<SurfaceView>(R.id.surface_view)
    private val textureView by bindView<TextureView>(R.id.texture_view)
    private val gfxSurfaceView by bindView<GfxSurfaceView>(R.id.gfx_surface_view)
    private val subtitleView by bindView<SubtitleView>(R.id.subtitle_view)
    private val productPlacementView by bindView<ImageView>(R.id.product_placement_view)
    private var errorMessage: CharSequence? = null
    /**
     * Wall-clock time of the last pause. onRestoreInstanceState compares it with the clock to
     * detect a quick orientation change.
     */
    private var pauseTimestamp: Long = 0L
    /**
     * Play asked for before a player could act on it. It makes isPlaying report true and feeds
     * playWhenReady when the player is created.
     */
    private var playRequested = false
    /**
     * True when isPlaying was set while no player existed. At creation, auto play is then ignored
     * and only playRequested decides playWhenReady.
     */
    private var playingSetExplicitly = false
    /**
     * Consecutive network retries in handlePlayerError, capped at 10. It is reset when the player
     * goes idle without an error.
     */
    private var retryCount: Int = 0
    private var prepared = false
    /**
     * True once the cast player has reported ready or ended after a load. Only then does
     * contentPosition read from the cast player instead of the local one.
     */
    private var castLoaded = false
    /**
     * Keeps an existing cast session in use across a provider reload or a state restore. The
     * mediaProvider setter then leaves castPlayer alive, and onPlaybackPrepared keeps the local
     * video hidden.
     */
    private var restoringCast = false
    private var streams: Collection<MediaStream>? = null
    private var drmData: MediaProvider.DrmData? = null
    private var castAudioLanguage: String? = null
    private var streamDataProvider: ((MediaStream) -> DataSource.Factory)? = null
    /**
     * Set by setStreams so the next audio selection reloads the receiver queue even when the
     * language is unchanged.
     */
    private var trackChangePending: Boolean = false
    /**
     * True from onRestoreInstanceState until the restored media is prepared. Meanwhile PREPARED,
     * PLAY, PAUSE, SEEK and position callbacks are held back, as are the controller and provider
     * change events.
     */
    private var restoringState: Boolean = false
    private var chooserDialog: DialogFragment? = null
    /**
     * Makes onTracksChanged skip exactly one report. The provider setter sets it, so the first
     * track list of new media is not pushed to the receiver.
     */
    private var ignoreCastTrackChange: Boolean = false
    /**
     * Representation ids left after key-status filtering. Once set, maxVideoResolution applies
     * through a per-representation override, and availableVideoResolutions lists only these.
     */
    private var supportedRepresentationIds: List<String>? = null
    /**
     * Parsed manifest, kept from filterDrmContent until filterVideoStreams has used it once.
     */
    private var dashMetadata: DashMetadata? = null
    /**
     * A cast request made before the media was loaded, or while a seek was pending. A later play,
     * or the end of a load with auto play on, carries it out.
     */
    private var castingMediaPending = false
    /**
     * Orientation when the view was built. It is saved so a restore can tell whether the
     * orientation changed.
     */
    private var orientation: Int = -1

    var exoPlayer: SimpleExoPlayer? = null
    var castPlayer: CastPlayer? = null

    /** Is player buffering. */
    private var buffering = false
    /**
     * Raw auto play flag; the public getter also reports true while casting.
     */
    private var autoPlayEnabled = false

    init {
        // The child views bound below come from this inflated layout, so it must be added before
        // any of them is used.
        addView(View.inflate(context, R.layout.ott_player_view, null))
        // White caption text with no background or window colour, a black drop shadow and the
        // default typeface. The text size is then fixed at 18sp.
        subtitleView.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                null
            )
        )
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        orientation = resources.configuration.orientation
    }

    /**
     * Each set is a hash set, so registering the same listener twice leaves a single entry.
     */
    val onPlayerEventListeners = ThreadSafeCollection<PlayerStateListener>(hashSetOf())
    val onPlaybackListeners = ThreadSafeCollection<PlaybackListener>(hashSetOf())
    val onFullscreenEventListeners = ThreadSafeCollection<FullscreenListener>(hashSetOf())
    val onAdEventListeners = ThreadSafeCollection<AdListener>(hashSetOf())
    val onAdPlaybackListeners = ThreadSafeCollection<AdProgressListener>(hashSetOf())
    val onCastEventListeners = ThreadSafeCollection<DataCallback>(hashSetOf())
    val onPlaybackErrorListeners = ThreadSafeCollection<TextCallback>(hashSetOf())
    val onUserInteractionListeners = ThreadSafeCollection<InputListener>(hashSetOf())

    /**
     * Adding a collector requires a fragment and throws IllegalStateException without one. State
     * listeners hear the change before the collector is attached. Removing a collector notifies
     * listeners only when a fragment is set, then detaches and releases it.
     */
    val analyticsCollectors = ObservableCollection(
        hashSetOf(),
        object : ObservableCollection.Callback<AnalyticsCollector> {
            override fun onAdded(element: AnalyticsCollector) {
                val ixviLinFragment = checkNotNull(fragment) { "Fragment is null" }
                onPlayerEventListeners.forEach {
                    it.onPlayerStateChanged(
                        ixviLinFragment,
                        PlayerStateListener.PlayerStateEvent.ANALYTICS_COLLECTORS_CHANGED
                    )
                }
                element.attach(ixviLinFragment)
            }

            override fun onRemoved(element: AnalyticsCollector) {
                fragment?.let {
                    onPlayerEventListeners.forEach { listener ->
                        listener.onPlayerStateChanged(
                            it,
                            PlayerStateListener.PlayerStateEvent.ANALYTICS_COLLECTORS_CHANGED
                        )
                    }
                }

                element.detach()
                element.release()
            }
        }
    )

    /**
     * The getter reads the active player: the local player volume, or the volume of a connected
     * cast session. It falls back to the local player and then to the stored field. The setter
     * clamps first, so 1.4 becomes 1.0 and is logged as 100.
     */
    var volume: Float = 1f
        get() = when (val player = player) {
            is SimpleExoPlayer -> player.volume
            is CastPlayer -> castContext?.sessionManager?.currentCastSession
                ?.takeIf { it.isConnected }
                ?.volume
                ?.toFloat()
                ?: exoPlayer?.volume
                ?: field
            else -> field
        }
        set(value) {
            field = value.coerceIn(0f, 1f)
            PlayerLog.debug("Player", "setVolume(volume: ${round(field * 100).toInt()})")
            when (val player = player) {
                is SimpleExoPlayer -> player.volume = field
                is CastPlayer -> castContext?.sessionManager?.currentCastSession
                    ?.takeIf { it.isConnected }
                    ?.volume = field.toDouble()
            }
        }

    /**
     * Starts as the texture view. processLoadSuccessResult switches it to the effect surface for
     * clear content or to the plain SurfaceView for DRM content, and passes it to the analytics
     * collectors.
     */
    var videoSurfaceView: View = textureView
        private set

    var chapters: Collection<Chapter> = emptyList()
        private set

    /**
     * Each callback reads exoPlayer again, so events that arrive after the player was released and
     * nulled are dropped.
     */
    private val playerListener = object : Player.Listener {
        override fun onPositionDiscontinuity(reason: Int) {
            exoPlayer?.let { handlePositionDiscontinuity(it, reason) }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val width = videoSize.width
            val height = videoSize.height
            val pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
            // Display aspect is width times pixel ratio over height. 1920x1080 at ratio 1.0 gives
            // about 1.78, and 1440x1080 at ratio 1.333 gives the same; a zero dimension gives 1.
            videoContainer.aspectRatio = if (height != 0 && width != 0) width * pixelWidthHeightRatio / height else 1f
            val videoResolution = currentVideoResolution
            // The same size reported again changes only the aspect ratio and notifies no listener.
            if (videoResolution != null &&
                videoResolution.width == width &&
                videoResolution.height == height
            ) {
                return
            }

            val newVideoResolution = VideoResolution(width, height)
            currentVideoResolution = newVideoResolution
            onPlaybackListeners.forEach { it.onVideoResolutionChanged(newVideoResolution) }
        }

        override fun onCues(cues: List<Cue>) {
            subtitleView.setCues(cues)
        }

        override fun onPlayerError(error: PlaybackException) {
            exoPlayer?.let { handlePlayerError(it, error) }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            exoPlayer?.let { handlePlayerState(it, playWhenReady, playbackState) }
        }
    }

    /**
     * Receives only seek and state events for the cast player; errors, sizes and cues come from
     * the local player alone.
     */
    private val castPlayerListener = object : Player.Listener {
        override fun onPositionDiscontinuity(reason: Int) {
            castPlayer?.let { handlePositionDiscontinuity(it, reason) }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            castPlayer?.let { handlePlayerState(it, playWhenReady, playbackState) }
        }
    }

    private val adEventListener = AdEvent.AdEventListener { onAdEvent(it) }

    /**
     * Registered only while the view is attached to a window. A disconnect during casting posts
     * isCastingMedia = false, whose setter stops casting when the media is loaded and otherwise
     * only clears the pending request.
     */
    private val castStateListener = CastStateListener {
        val castDeviceState = castDeviceState

        if (isCastingMedia && castDeviceState == CastDeviceState.NOT_CONNECTED) {
            post { isCastingMedia = false }
        }
        onCastEventListeners.forEach { it.onDataReady(castDeviceState) }
    }

    private val castSessionListener = object : SessionManagerListenerAdapter<CastSession>() {
        // Fires after the chooser has connected a device. sendCastLoad removes this listener, so
        // it acts once for each chooser shown.
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            sendCastLoad()
        }
    }

    // Keeps the cast receiver in sync with local track changes.
    private val analyticsListener = object : AnalyticsListener {
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            val trackGroups = exoPlayer?.currentTrackGroups ?: return
            val trackSelections = exoPlayer?.currentTrackSelections ?: return
            // The first report after a provider change is swallowed here and clears the flag.
            if (ignoreCastTrackChange) {
                ignoreCastTrackChange = false
                return
            }

            // With no tracks, or while nothing is casting, local track changes are not forwarded.
            if (trackGroups.isEmpty || !isCastingMedia) {
                return
            }

            val streams = streams ?: return
            // A DAI stream cannot switch tracks on the receiver, so the whole load request is sent
            // again.
            val daiStream = streams.firstOrNull() as? MediaStream.DaiStream.StandardRequest
            if (daiStream != null) {
                val mediaInfo = mediaProvider?.mediaInfo ?: return
                loadCastMedia(CastRequestBuilder.buildLoadRequest(context, daiStream, mediaInfo))
                return
            }
            updateCastTracks(streams, trackSelections)
        }
    }

    private val watchDurationListener = object : WatchDurationCounter.WatchDurationListener {
        override fun onWatchedDurationUpdated(watchedDuration: Long) {
            onPlaybackListeners.forEach { it.onWatchedDurationChanged(watchedDuration) }
        }
    }
    private val watchDurationTracker = WatchDurationCounter(this, watchDurationListener)

    /**
     * lastPosition starts at Long.MIN_VALUE, so the first callback always notifies. Listeners get
     * the provider-adjusted contentPosition, while the watch counter gets the raw position.
     */
    private val positionListener = object : PlaybackProgressTracker.ProgressListener {
        private var lastPosition = Long.MIN_VALUE

        override fun onPosition(position: Long) {
            if (restoringState) {
                return
            }

            val newPosition = contentPosition
            if (newPosition != lastPosition) {
                val duration = contentDuration
                onPlaybackListeners.forEach { it.onPositionChanged(newPosition, duration) }
            }
            lastPosition = newPosition

            watchDurationTracker.updateWatchedDuration(position)
        }

        // Also driven by the cast state updater every 100 ms while a cast player exists.
        override fun onProgress(position: Long, duration: Long) {
            if (restoringState) {
                return
            }

            onPlaybackListeners.forEach { it.onPositionChanged(position, duration) }
            watchDurationTracker.updateWatchedDuration(position)
        }
    }
    /**
     * Started in onPlaybackPrepared and cancelled on each provider change and in release.
     */
    private val positionTracker = PlaybackProgressTracker(this, positionListener)

    /** Cast player when it is in use, otherwise the local player. */
    val player: Player?
        get() = castPlayer ?: exoPlayer

    var isPlaying: Boolean
        get() {
            // A pending play request counts as playing even before any player exists.
            if (playRequested) {
                return true
            }
            val player = player ?: return false
            // The player must be neither ended nor idle and must have playWhenReady, so buffering
            // with playWhenReady counts as playing.
            return player.playbackState != Player.STATE_ENDED &&
                player.playbackState != Player.STATE_IDLE &&
                player.playWhenReady
        }
        set(value) {
            val player = player
            if (player == null) {
                // Without a player, the wish is stored and applied when processLoadSuccessResult
                // creates one.
                playingSetExplicitly = true
                playRequested = value
                return
            }

            // Because a pending request makes the getter true, setting true again while requested
            // does nothing.
            if (value == isPlaying) {
                return
            }

            mediaProvider?.onSetPlaying(value)
            if (value) {
                wishPlayerPosition = null
                playingSetExplicitly = false
                // A deferred cast request is carried out by the play instead of starting local
                // playback.
                if (castingMediaPending) {
                    castingMediaPending = false
                    isCastingMedia = true
                    return
                }

                // Playback at the end of the content starts the media provider again.
                if (isPrepared && !isAdPlaying && !isLive && contentPosition >= contentDuration - 500L) {
                    val provider = mediaProvider
                    if (provider != null) {
                        // While casting, restoringCast keeps the cast player through the reload;
                        // it is only stopped.
                        if (isCastingMedia) {
                            restoringCast = true
                            castPlayer?.stop()
                            castLoaded = false
                            castAudioLanguage = null
                        }
                        mediaProvider = null
                        playRequested = true
                        mediaProvider = provider
                    }
                }
                player.playWhenReady = value
            } else {
                playRequested = value
                player.playWhenReady = value
                // Recorded so a restore within one second after a pause can resume playback.
                pauseTimestamp = System.currentTimeMillis()
            }
        }

    val isLoading: Boolean
        get() = loadThread != null || (mediaSource != null && !isPrepared && errorMessage == null)

    val isPrepared: Boolean
        get() = prepared

    val isBuffering: Boolean
        get() = buffering

    /**
     * Set on the main thread once a load succeeds, and cleared by a provider change and by
     * release.
     */
    var isMediaProviderLoaded = false

    val isDaiActive: Boolean
        get() = daiController != null

    /** Auto play is always true when playback is playing on a remote device. */
    var isAutoPlayEnabled: Boolean
        get() = autoPlayEnabled || isCastingMedia
        set(value) {
            PlayerLog.debug("Player", "setAutoPlayEnabled(enabled: $value)")
            autoPlayEnabled = value
        }

    var isCastingMedia: Boolean
        get() = castPlayer != null
        set(value) {
            // Cast requests act only after the media is loaded and with no seek pending; otherwise
            // they are remembered in castingMediaPending. Setting true opens the chooser, and
            // castPlayer appears only once the session starts.
            if (isMediaProviderLoaded && wishPlayerPosition == null) {
                if (value && !isCastingMedia) {
                    showCastChooserDialog()
                } else if (!value && isCastingMedia) {
                    stopCasting()
                }
                return
            }
            castingMediaPending = value
        }

    /**
     * Locally, mute is expressed as player volume 0 and unmute as volume 1; on a connected cast
     * session the receiver mute flag is used.
     */
    var isMuted: Boolean = false
        get() = when (val player = player) {
            is SimpleExoPlayer -> player.volume == 0f
            is CastPlayer -> castContext?.sessionManager?.currentCastSession
                ?.takeIf { it.isConnected }
                ?.isMute
                ?: field
            else -> field
        }
        set(value) {
            PlayerLog.debug("Player", "setMute(mute: $value)")
            field = value
            when (val player = player) {
                is SimpleExoPlayer -> player.volume = if (value) 0f else 1f
                is CastPlayer -> castContext?.sessionManager?.currentCastSession
                    ?.takeIf { it.isConnected }
                    ?.setMute(value)
            }
        }

    /** Check if any ad is playing. */
    val isAdPlaying: Boolean
        get() = player?.isPlayingAd == true || adsManager?.currentAd != null

    val isLive: Boolean
        get() {
            if (mediaProvider?.mediaInfo?.isLiveStream == true) {
                return true
            }
            if (!isPrepared) {
                return false
            }
            return player?.isCurrentWindowLive == true || exoPlayer?.duration == C.TIME_UNSET
        }

    val adsManager: AdPlaybackController?
        get() = imaAdsController ?: daiController

    /**
     * Applied at once when an ads loader exists, and again when processLoadSuccessResult creates
     * one.
     */
    var adProxy: AdProxy? = null
        set(value) {
            PlayerLog.debug("Player", "setAdProxy(adProxy: $value)")
            field = value
            adsLoader?.setAdProxy(value)
        }

    var adWatchThreshold: Long = 0L
        set(value) {
            PlayerLog.debug("Player", "setAdWatchThreshold(threshold: $value)")
            field = value
            adsLoader?.setAdWatchThreshold(value)
        }

    /**
     * After key-status filtering, only the resolutions of the supported representations are
     * listed.
     */
    val availableVideoResolutions: List<VideoResolution>
        get() = trackSelector.getVideoResolutions(supportedRepresentationIds)

    val availableAudioLanguages: List<String>
        get() = trackSelector.getAudioLanguages()

    val availableSubtitlesLanguages: List<String>
        get() = trackSelector.getSubtitleLanguages()

    var preferredAudioLanguage: String?
        get() = trackSelector.getPreferredAudioLanguage()
        set(value) {
            // Matches by three-letter ISO code, so a value of "en" selects an available "eng"
            // track and stores that spelling. When nothing matches, the value is stored as given.
            val iso3Language = LanguageCodes.getLocale(value)?.isO3Language
            val language = trackSelector.getAudioLanguages().firstOrNull {
                LanguageCodes.getLocale(it)?.isO3Language == iso3Language
            }
            trackSelector.setPreferredAudioLanguage(language ?: value)
        }

    /** Value "_hide_" disables subtitles. */
    var preferredSubtitlesLanguage: String?
        get() = trackSelector.getPreferredSubtitlesLanguage()
        set(value) {
            // The marker clears the preference and does not try to match a track.
            if (value == "_hide_") {
                trackSelector.setPreferredSubtitlesLanguage(null)
                return
            }
            val iso3Language = LanguageCodes.getLocale(value)?.isO3Language
            val language = trackSelector.getSubtitleLanguages().firstOrNull {
                LanguageCodes.getLocale(it)?.isO3Language == iso3Language
            }
            trackSelector.setPreferredSubtitlesLanguage(language ?: value)
        }

    var currentVideoResolution: VideoResolution? = null
        private set

    /**
     * With supported representation ids, the limit goes into a per-representation override and the
     * restriction is not consulted. A null value falls back to the restriction alone. Otherwise
     * the smaller of the two wins: with a restriction of 1280x720, a request for 1920x1080 becomes
     * 1280x720.
     */
    var maxVideoResolution: VideoResolution? = null
        set(value) {
            field = value
            val representationIds = supportedRepresentationIds
            if (representationIds != null) {
                trackSelector.setMaxVideoResolutionForRepresentations(value, representationIds)
            } else if (value == null) {
                trackSelector.setMaxVideoResolution(restrictVideoResolution)
            } else {
                val restriction = restrictVideoResolution
                trackSelector.setMaxVideoResolution(if (restriction != null && value > restriction) restriction else value)
            }
        }

    /**
     * Read only when maxVideoResolution is set, so changing it alone does not touch the selector.
     * It is reset to null on each successful load and is saved with the state.
     */
    var restrictVideoResolution: VideoResolution? = null

    val currentStreams: Collection<MediaStream>?
        get() = streams

    /** The current audio language as reported by the selected track format. */
    val currentAudioLanguage: String?
        get() {
            // Walks the renderers' selections in order and returns the first audio format that
            // carries a language.
            val trackSelections = exoPlayer?.currentTrackSelections ?: return null
            for (i in 0 until trackSelections.length) {
                val selection = trackSelections[i] ?: continue
                for (index in 0 until selection.length()) {
                    val format = selection.getFormat(index)
                    if (MimeTypes.isAudio(format.containerMimeType)) {
                        format.language?.let {
                            return it
                        }
                    }
                }
            }
            return null
        }

    val isBehindLiveWindow: Boolean
        get() {
            val player = player ?: return false

            // Window durations are summed in order and the sum stops at the first window of
            // unknown duration. The offset recorded at the current index is added to the content
            // position, and a negative total counts as behind the window.
            val timeline = player.currentTimeline
            var windowOffsetMs = 0L
            if (!timeline.isEmpty) {
                var offsetUs = 0L
                for (windowIndex in 0 until timeline.windowCount) {
                    timeline.getWindow(windowIndex, window)
                    if (window.durationUs == C.TIME_UNSET) {
                        break
                    }
                    for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
                        if (periodIndex == player.currentWindowIndex) {
                            windowOffsetMs = C.usToMs(offsetUs)
                        }
                    }
                    offsetUs += window.durationUs
                }
            }
            return player.contentPosition + windowOffsetMs < 0
        }

    val adGroups: List<AdGroup>
        get() {
            // Each ad group becomes a millisecond position across all windows. A group 30 s into a
            // period at window position 0, in a window after a first 60 s window, gives (30000000
            // + 60000000) / 1000 = 90000 ms, capped at contentDuration.
            val exoPlayer = this.exoPlayer ?: return emptyList()
            val adGroups = ArrayList<AdGroup>()
            val timeline = exoPlayer.currentTimeline
            val contentDuration = contentDuration
            if (timeline.isEmpty) {
                return adGroups
            }

            var offset = 0L
            for (index in 0 until timeline.windowCount) {
                timeline.getWindow(index, window)
                // A window of unknown duration ends the list, since later offsets cannot be
                // computed.
                if (window.durationUs == C.TIME_UNSET) {
                    return adGroups
                }

                for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
                    timeline.getPeriod(periodIndex, period)
                    for (adGroupIndex in 0 until period.adGroupCount) {
                        var adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex)
                        // An end-of-source group is placed at the period end and is skipped when
                        // the period duration is unknown.
                        if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                            adGroupTimeUs = period.durationUs
                            if (adGroupTimeUs == C.TIME_UNSET) {
                                continue
                            }
                        }
                        val timeInWindowUs = adGroupTimeUs + period.positionInWindowUs
                        // Groups that fall before the start of the window are left out.
                        if (timeInWindowUs >= 0) {
                            val isPlayed = period.hasPlayedAdGroup(adGroupIndex) &&
                                adsLoader?.isAdGroupPlayed(adGroupIndex) != true
                            adGroups.addNonNull(
                                AdGroup(
                                    min((timeInWindowUs + offset) / 1000, contentDuration),
                                    isPlayed
                                )
                            )
                        }
                    }
                }

                offset += window.durationUs
            }
            return adGroups
        }

    /**
     * liveRestart restarts from this date, or from the current time when it is null. Assigning the
     * same value does nothing.
     */
    var liveRestartDate: Date? = null
        set(date) {
            if (date == field) {
                return
            }

            val label = if (date != null) {
                DateFormat.format("yyyy-MM-dd HH:mm:ss", date)
            } else {
                null
            }
            PlayerLog.debug("Player", "setLiveRestartDate(date: $label)")
            field = date
        }

    var videoEffect: VideoEffect?
        get() = gfxSurfaceView.effect
        set(value) {
            PlayerLog.debug("Player", "setVideoEffect(effect: $value)")
            gfxSurfaceView.effect = value
        }

    var errorHandler: ErrorHandler? = null
        set(value) {
            PlayerLog.debug("Player", "setErrorHandler(handler: $value)")
            field = value
        }

    var fragment: IxviLinFragment? = null
        set(ixviLinFragment) {
            // The fragment's root view must be a ViewGroup. This view is taken from its old parent
            // and becomes the root's only child; a null fragment or one without a view only clears
            // the field.
            val parent = ixviLinFragment?.view as? ViewGroup
            if (ixviLinFragment != null && parent != null) {
                removeFromParent()
                parent.removeAllViews()
                parent.addView(this)
                ixviLinFragment.attachPlayerView(this)
                field = ixviLinFragment
                // Assigning the controller to itself makes it attach to the new fragment.
                mediaController?.let {
                    mediaController = it
                }
                productPlacementHelper.attach(ixviLinFragment)
                productPlacementHelper.overlayView = productPlacementView
            } else {
                field = null
            }
        }

    var mediaController: MediaController? = null
        set(mediaController) {
            val changed = mediaController != field
            // The incoming controller is detached too, in case it is still attached to another
            // container.
            field?.detach()
            mediaController?.detach()
            field = mediaController

            if (mediaController != null) {
                // A controller can only be attached while a fragment is set; otherwise
                // IllegalStateException is thrown.
                val ixviLinFragment = fragment ?: throw IllegalStateException()
                mediaController.attachToContainer(this, ixviLinFragment)
                // A new controller is shown the last error title and the pending seek.
                errorMessage?.let { mediaController.setTitle(it) }
                wishPlayerPosition?.let { mediaController.seekTo(it) }
            }

            // Listeners hear of a change only for a different controller and only outside a
            // restore; fragment must then be set.
            if (!restoringState && changed) {
                onPlayerEventListeners.forEach {
                    it.onPlayerStateChanged(
                        fragment!!,
                        PlayerStateListener.PlayerStateEvent.MEDIA_CONTROLLER_CHANGED
                    )
                }
            }
        }

    var mediaProvider: MediaProvider? = null
        set(value) {
            // The same provider is ignored, so a reload needs null first, as resetPlayback does.
            if (value == field) {
                return
            }

            // If casting and a new provider follows, the cast player is only paused and stopped
            // and is kept for the new media. An earlier restart may already have set
            // restoringCast, and then this step is skipped.
            if (!restoringCast) {
                restoringCast = isCastingMedia && value != null
                castPlayer?.pause()
                castPlayer?.stop()
                castLoaded = false
                castAudioLanguage = null
            }
            if (!restoringCast) {
                castPlayer?.release()
                castPlayer = null
            }
            isMediaProviderLoaded = false
            fragment?.view?.background = null
            // Interrupting the old load thread and nulling it makes its result handlers drop their
            // result.
            loadThread?.interrupt()
            loadThread = null
            field?.detach()
            positionTracker.cancel()
            imaAdsController?.release()
            imaAdsController = null
            daiController?.release()
            daiController = null
            subtitleView.setCues(null)
            exoPlayer?.stop()
            exoPlayer?.clearVideoSurfaceView(surfaceView)
            exoPlayer?.clearVideoTextureView(textureView)
            // The ads loader is released before the player it was attached to.
            adsLoader?.release()
            gfxSurfaceView.exoPlayer = null
            exoPlayer?.release()
            productPlacementView.visibility = View.GONE
            exoPlayer = null
            prepared = false
            videoContainer.visibility = View.INVISIBLE
            streamDataProvider = null
            wishPlayerPosition = null
            errorMessage = null
            buffering = false
            adsLoader = null
            liveRestartDate = null
            streams = null
            drmData = null
            // The first track report of the new media will not be pushed to the receiver.
            ignoreCastTrackChange = true
            supportedRepresentationIds = null
            dashMetadata = null
            playingSetExplicitly = false
            castingMediaPending = false
            // Overrides from filterVideoStreams belong to the old media and are cleared, while
            // language and resolution preferences stay.
            trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides())
            field = value

            if (value != null) {
                // A provider's auto play demand is taken once and then reset on the provider.
                playRequested = playRequested || value.isRequiredAutoPlay
                value.isRequiredAutoPlay = false
                loadThread?.interrupt()
                // provider.load runs off the main thread; processLoadSuccessResult and
                // processLoadErrorResult return to it.
                loadThread = startNamedThread("IxviLinView::loadMediaProvider") { loadMediaProvider(value) }
            }

            // fragment must be set here unless a restore is in progress.
            if (!restoringState) {
                onPlayerEventListeners.forEach {
                    it.onPlayerStateChanged(
                        fragment!!,
                        PlayerStateListener.PlayerStateEvent.MEDIA_PROVIDER_CHANGED
                    )
                }
            }
        }

    /** Current media position, 0 when it is not known yet. */
    var contentPosition: Long
        get() {
            // The cast player is used only after it has loaded. With no player at all, the saved
            // restore position is returned, or 0.
            val player: Player = (if (castLoaded) castPlayer else null) ?: exoPlayer
                ?: return playerPosition?.position ?: 0L

            // In a live window the value is the current position minus 16000 and minus the
            // period's offset in the window. A position of 60000 with an offset of 10000 gives
            // 34000.
            val position = if (player.isCurrentWindowLive) {
                if (!player.currentTimeline.isEmpty) {
                    val positionInWindowMs = player.currentTimeline
                        .getPeriod(player.currentPeriodIndex, period)
                        .positionInWindowMs
                    player.currentPosition - 16000L - positionInWindowMs
                } else {
                    player.currentPosition
                }
            } else {
                player.contentPosition
            }

            // The provider maps the raw position; with no provider the result is 0.
            return mediaProvider?.onGetContentPosition(position) ?: 0L
        }
        set(value) {
            // Before prepare, the saved source is set with a position reset and prepared, and the
            // pending seek is dropped. A missing source ends the call.
            if (!isPrepared) {
                exoPlayer?.setMediaSource(mediaSource ?: return, true)
                exoPlayer?.prepare()
                wishPlayerPosition = null
                // A provider that returns true has handled the seek itself.
                if (mediaProvider?.onSetContentPosition(value) != true) {
                    exoPlayer?.seekTo(value)
                }
            } else {
                if (mediaProvider?.onSetContentPosition(value) != true) {
                    // The target is capped at the duration, so 700000 on a 600000 duration seeks
                    // to 600000.
                    player?.seekTo(min(value, contentDuration))
                }
            }
        }

    /** Current duration or 0 if unknown. */
    val contentDuration: Long
        get() {
            // The provider's total wins over the player's. Negative values, such as the player's
            // unset time, become 0.
            val duration = mediaProvider?.mediaInfo?.totalDuration
                ?: player?.contentDuration
                ?: 0L
            return max(duration, 0L)
        }

    val contentBufferedPosition: Long
        get() = player?.contentBufferedPosition ?: 0L

    val castDeviceState: CastDeviceState
        get() = when (castContext?.castState) {
            null, CastState.NO_DEVICES_AVAILABLE -> CastDeviceState.NO_DEVICES_AVAILABLE
            CastState.NOT_CONNECTED -> CastDeviceState.NOT_CONNECTED
            CastState.CONNECTING -> CastDeviceState.CONNECTING
            CastState.CONNECTED -> CastDeviceState.CONNECTED
            else -> throw IllegalArgumentException()
        }

    val watchDuration: Long
        get() = watchDurationTracker.getWatchedDuration()

    /**
     * Marks the receiver media as loaded and ends the cast restore phase.
     */
    private fun resetCastFlags() {
        castLoaded = true
        restoringCast = false
    }

    /**
     * Called when the local player has been prepared for playback.
     *
     * Sets the view of the player to visible and dispatches the prepared event.
     */
    private fun onPlaybackPrepared() {
        // Runs once per load from handlePlayerState, on the local player's first ready or ended
        // state.
        prepared = true

        if (!restoringCast && castPlayer == null) {
            videoContainer.visibility = View.VISIBLE
        }

        // A cast player created before prepare, as in a restore, gets the media as soon as tracks
        // are known.
        if (castPlayer != null) {
            sendCastLoad()
        }

        mediaProvider?.onPrepared()
        positionTracker.start()
        imaAdsController?.resumePolling()
        // Track info now exists, so manifest-based filtering can run once with an empty key status
        // list.
        filterVideoStreams(emptyList())

        if (!restoringState) {
            onPlaybackListeners.forEach { it.onPlaybackEvent(PlaybackListener.PlaybackEvent.PREPARED) }
        }

        // The restore phase ends here, after the PREPARED event was held back.
        restoringState = false
    }

    private fun handlePlayerError(player: Player, error: PlaybackException) {
        // Errors are ignored while no fragment context exists. DRM details are sent before any
        // retry decision.
        val context = fragment?.context ?: return
        DrmErrorSender.sendError(context, streams, error)

        val code = error.errorCode
        // Connection failures and timeouts are retried 3 s apart, up to 10 times; the 11th
        // consecutive failure is reported. An idle state without an error resets the count.
        if ((code == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
                code == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) &&
            retryCount < 10
        ) {
            postDelayedAction(3000L) {
                exoPlayer?.let {
                    it.setMediaSource(mediaSource ?: return@postDelayedAction, false)
                }
                exoPlayer?.prepare()
            }
            retryCount++
            return
        }

        // DRM session failures are mapped as license errors, and all other errors by the general
        // mapper.
        val cause = error.cause as? DrmSession.DrmSessionException
        val playbackError = cause?.let { DrmHelper.mapLicenseError(it) }
            ?: PlaybackErrorMapper.mapPlaybackError(error)

        reportError(playbackError)
    }

    private fun handlePlayerState(
        player: Player,
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        // Idle without an error clears the last error and the retry count.
        if (playbackState == Player.STATE_IDLE && player.playerError == null) {
            errorMessage = null
            retryCount = 0
        }

        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
            // CastPlayer is not an ExoPlayer, so only the local player triggers prepare handling
            // and language matching.
            if (player is ExoPlayer && !prepared) {
                onPlaybackPrepared()
                applyPreferredLanguages()

                // A receiver that already holds an item ends the cast restore phase.
                if (castPlayer != null && castContext?.remoteMediaClient?.currentItem != null) {
                    restoringCast = false
                }
            }

            if (player is CastPlayer && !castLoaded) {
                resetCastFlags()
            }
        }

        // The receiver going idle is reported as END and skips the rest of the handling.
        if (player is CastPlayer &&
            playbackState == Player.STATE_IDLE &&
            castContext?.remoteMediaClient?.playerState == MediaStatus.PLAYER_STATE_IDLE
        ) {
            onPlaybackListeners.forEach { it.onPlaybackEvent(PlaybackListener.PlaybackEvent.END) }
            return
        }

        // playWhenReady with READY is PLAY, and with ENDED is END. BUFFERING is BUFFERING either
        // way, and READY without playWhenReady is PAUSE. IDLE, or ENDED while paused, sends
        // nothing.
        val event = when {
            playWhenReady && playbackState == Player.STATE_READY -> PlaybackListener.PlaybackEvent.PLAY
            playWhenReady && playbackState == Player.STATE_ENDED -> PlaybackListener.PlaybackEvent.END
            playbackState == Player.STATE_BUFFERING -> PlaybackListener.PlaybackEvent.BUFFERING
            playbackState == Player.STATE_READY -> PlaybackListener.PlaybackEvent.PAUSE
            else -> return
        }

        // Repeated BUFFERING is reported once until another event arrives.
        if (buffering && event == PlaybackListener.PlaybackEvent.BUFFERING) {
            return
        }

        when (event) {
            PlaybackListener.PlaybackEvent.PLAY -> {
                // The screen is kept on only while the local device is playing.
                keepScreenOn = !isCastingMedia
            }

            PlaybackListener.PlaybackEvent.PAUSE, PlaybackListener.PlaybackEvent.END -> {
                keepScreenOn = false
            }

            else -> {
            }
        }

        buffering = event == PlaybackListener.PlaybackEvent.BUFFERING
        // During a restore, PLAY and PAUSE are held back; BUFFERING and END still go out.
        if (restoringState &&
            (event == PlaybackListener.PlaybackEvent.PAUSE || event == PlaybackListener.PlaybackEvent.PLAY)
        ) {
            return
        }

        onPlaybackListeners.forEach { it.onPlaybackEvent(event) }
    }

    private fun handlePositionDiscontinuity(
        player: Player,
        reason: Int,
    ) {
        // Only seeks are reported. A playing player first reports PAUSE, even during a restore,
        // then SEEK outside a restore.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            if (isPlaying) {
                onPlaybackListeners.forEach { it.onPlaybackEvent(PlaybackListener.PlaybackEvent.PAUSE) }
            }

            if (!restoringState) {
                onPlaybackListeners.forEach { it.onPlaybackEvent(PlaybackListener.PlaybackEvent.SEEK) }
            }
        }
    }

    /**
     * Runs on the load thread; provider.load blocks until it has a result.
     */
    private fun loadMediaProvider(provider: MediaProvider) {
        when (val result = provider.load(context)) {
            is MediaProvider.LoadResult.LoadedSuccess -> processLoadSuccessResult(result)
            is MediaProvider.LoadResult.LoadFailed -> processLoadErrorResult(provider, result)
        }
    }

    private fun processLoadErrorResult(
        provider: MediaProvider,
        result: MediaProvider.LoadResult.LoadFailed,
    ) {
        // A replaced or interrupted thread drops the failure. The main thread checks again, since
        // the provider may have changed in between.
        if (loadThread !== Thread.currentThread() || Thread.currentThread().isInterrupted) {
            return
        }

        runOnMainThread {
            if (loadThread != null && fragment?.context != null) {
                loadThread = null
                reportError(PlaybackError.LoadFailed(provider, result.exception))
            }
        }
    }

    private fun processLoadSuccessResult(result: MediaProvider.LoadResult.LoadedSuccess) {
        PlayerLog.debug("Player", "processLoadSuccessResult(result: ${result.toString().replace("\n", "")})")
        // DRM manifest parsing happens here, on the load thread, and only when no custom data
        // source factory is given.
        val keyStatusCallback = if (result.streamDataProvider == null) filterDrmContent(result) else null

        // A replaced or interrupted thread drops its result.
        if (loadThread !== Thread.currentThread() || Thread.currentThread().isInterrupted) {
            return
        }

        runOnMainThread {
            // A provider change or release since the post nulls loadThread, and a view without a
            // fragment context applies nothing.
            if (loadThread == null || fragment?.context == null) {
                return@runOnMainThread
            }

            loadThread = null
            isMediaProviderLoaded = true
            onPlayerEventListeners.forEach {
                it.onPlayerStateChanged(
                    fragment!!,
                    PlayerStateListener.PlayerStateEvent.MEDIA_PROVIDER_LOADED
                )
            }

            // These checks throw IllegalStateException on the main thread. A DAI stream must come
            // alone, without VMAP and without DRM.
            check(result.sourceList.isNotEmpty()) { "List 'streams' is empty" }
            if (result.sourceList.any { it is MediaStream.DaiStream }) {
                check(result.sourceList.size <= 1) { "List 'streams' must have only one item" }
                check(result.vmapResponse == null) { "Attribute 'vmapResponse' must be null" }
                check(result.drmData == null) { "DRM content is not supported" }
            }

            mediaProvider?.attach(checkNotNull(fragment) { "IxviLinFragment is null" })

            val exoPlayer = createExoPlayer()
            // Local playback starts only when nothing is casting or about to cast. It then needs
            // either an explicit play request, or auto play that the caller has not overridden.
            exoPlayer.playWhenReady = !restoringCast && !castingMediaPending && !isCastingMedia &&
                (playRequested ||
                    (isAutoPlayEnabled && !playingSetExplicitly))
            exoPlayer.addAnalyticsListener(analyticsListener)
            exoPlayer.addListener(playerListener)
            exoPlayer.volume = if (isMuted) 0f else volume

            // Clear content renders through the effect surface, and DRM content through the plain
            // SurfaceView; the other views are hidden.
            if (result.drmData == null) {
                gfxSurfaceView.exoPlayer = exoPlayer
                videoSurfaceView = gfxSurfaceView
                surfaceView.visibility = View.GONE
                textureView.visibility = View.GONE
            } else {
                exoPlayer.videoComponent?.setVideoSurfaceView(surfaceView)
                videoSurfaceView = surfaceView
                gfxSurfaceView.visibility = View.GONE
                textureView.visibility = View.GONE
            }
            videoSurfaceView.visibility = View.VISIBLE
            // Streams and the player are stored before the DAI branch, so casting and setStreams
            // also work for DAI streams.
            streamDataProvider = result.streamDataProvider
            streams = result.sourceList
            this.exoPlayer = exoPlayer

            // A DAI stream is handed to DaiHandler and no media source is built here.
            // Everything below applies only to non-DAI content.
            val stream = result.sourceList.first()
            if (stream is MediaStream.DaiStream.StandardRequest) {
                daiController = DaiHandler(this)
                daiController?.loadLiveStream(stream)
                return@runOnMainThread
            }

            var mediaSource = try {
                mediaSourceFactory.createMediaSource(
                    result.sourceList,
                    result.streamDataProvider,
                    null,
                    result.drmData,
                    keyStatusCallback
                )
            } catch (exception: UnsupportedSchemeException) {
                // A DRM scheme the device does not support is reported as an error. Without DRM
                // data, an IllegalStateException is thrown.
                val scheme = result.drmData?.scheme ?: throw IllegalStateException()
                reportError(UnsupportedSchemeError(scheme))
                return@runOnMainThread
            }

            val vmapResponse = result.vmapResponse
            // A VMAP response wraps the source in an ads media source, whose loader feeds the IMA
            // controller.
            if (vmapResponse != null) {
                val adsMediaSource = mediaSourceFactory.createAdsMediaSource(mediaSource, vmapResponse)
                mediaSource = adsMediaSource
                imaAdsController = ImaAdController(this, adsMediaSource.getAdsLoader())
                adsLoader = adsMediaSource.getAdsLoader()
            }
            productPlacementHelper.setProductPlacement(null)
            this.mediaSource = mediaSource
            drmData = result.drmData

            // The code of the first stream type, or 4 when none is found.
            val contentType = mediaSourceFactory.getFirstStreamType(result.sourceList)?.code ?: 4
            analyticsCollectors.forEach {
                it.onExoPlayerCreated(exoPlayer, videoSurfaceView, contentType, adsLoader?.imaAdsLoader)
            }

            // A restriction from earlier media does not carry over.
            restrictVideoResolution = null
            adsLoader?.setPlayer(exoPlayer)
            adsLoader?.addAdEventListener(adEventListener)
            adsLoader?.setAdWatchThreshold(adWatchThreshold)
            adsLoader?.setAdProxy(adProxy)
            // Ad state saved before a restore is applied once to the new loader.
            imaAdsLoaderState?.let { adsLoader?.restoreState(it) }
            imaAdsLoaderState = null
            chapters = result.chapters ?: emptyList()

            // The source is set with a position reset, then any restored window and position is
            // applied once.
            exoPlayer.setMediaSource(mediaSource, true)
            exoPlayer.prepare()
            playerPosition?.let { exoPlayer.seekTo(it.window, it.position) }
            playerPosition = null

            // A cast request made before the load is honoured here only with auto play and no
            // pending seek.
            if (wishPlayerPosition == null && castingMediaPending && isAutoPlayEnabled) {
                isCastingMedia = true
            }
        }
    }

    private fun showCastChooserDialog() {
        // A fragment is required and IllegalStateException is thrown without one; a missing
        // CastContext silently does nothing.
        val fragmentManager = fragment?.parentFragmentManager ?: throw IllegalStateException()
        val castContext = castContext ?: return

        // Removing before adding keeps the listener registered once, however often the chooser
        // opens.
        castContext.sessionManager.removeSessionManagerListener(castSessionListener, CastSession::class.java)
        castContext.sessionManager.addSessionManagerListener(castSessionListener, CastSession::class.java)

        val dialog = MediaRouteActionProvider(context).dialogFactory.onCreateChooserDialogFragment()
        castContext.mergedSelector?.let { dialog.setRouteSelector(it) }
        dialog.showSafely(fragmentManager)
        // Kept so onDetachedFromWindow can dismiss it.
        chooserDialog = dialog
    }

    private fun stopCasting() {
        // The position and play state are read before castPlayer is cleared, because
        // contentPosition reads the receiver only while castLoaded is still true.
        if (isPlaying) {
            onPlaybackListeners.forEach { it.onPlaybackEvent(PlaybackListener.PlaybackEvent.PAUSE) }
        }
        onPlayerEventListeners.forEach {
            it.onPlayerStateChanged(
                fragment!!,
                PlayerStateListener.PlayerStateEvent.STOP_CASTING_MEDIA
            )
        }

        val position = contentPosition
        val playing = isPlaying
        restoringCast = false
        castLoaded = false
        castPlayer?.removeListener(castPlayerListener)
        castPlayer?.release()
        castPlayer = null
        videoContainer.visibility = View.VISIBLE
        // Local playback resumes at the receiver's position through the contentPosition setter,
        // which may prepare the source again.
        contentPosition = position
        exoPlayer?.playWhenReady = playing
    }

    private fun updateCastTracks(streams: Collection<MediaStream>, trackSelections: TrackSelectionArray) {
        val castContext = castContext ?: return
        val remoteMediaClient = castContext.remoteMediaClient ?: return
        val mediaInfo = mediaProvider?.mediaInfo ?: return
        val castPlayer = castPlayer ?: return

        // An audio track change needs the media to be loaded again on the receiver.
        for (selection in trackSelections) {
            if (selection is ExoTrackSelection) {
                val format = selection.selectedFormat
                if (MimeTypes.isAudio(format.sampleMimeType) &&
                    (trackChangePending || format.language == null || format.language != castAudioLanguage)
                ) {
                    // A cast position of 0 or less falls back to the local position, then to 0.
                    val position = castPlayer.contentPosition.takeIf { it > 0L }
                        ?: exoPlayer?.contentPosition
                        ?: 0L
                    remoteMediaClient.queueLoad(
                        arrayOf(CastRequestBuilder.buildQueueItem(castContext, mediaInfo, streams, drmData, trackSelections, null)),
                        0,
                        0,
                        position,
                        emptyJsonObject
                    )
                    castAudioLanguage = format.language
                    trackChangePending = false
                    // The reload makes the receiver count as not loaded until it reports ready
                    // again.
                    castLoaded = false
                    return
                }
            }
        }
        remoteMediaClient.setActiveMediaTracks(CastRequestBuilder.getActiveTrackIds(streams, trackSelections))
    }

    private fun sendCastLoad() {
        val castContext = castContext ?: return
        // The session listener is removed first, so it fires once even when data is missing.
        castContext.sessionManager.removeSessionManagerListener(castSessionListener, CastSession::class.java)

        val streams = streams ?: return
        val mediaInfo = mediaProvider?.mediaInfo ?: return
        // A local player with track selections must exist; otherwise nothing is sent.
        val trackSelections = exoPlayer?.currentTrackSelections ?: return

        val daiStream = streams.firstOrNull() as? MediaStream.DaiStream.StandardRequest
        if (daiStream != null) {
            loadCastMedia(CastRequestBuilder.buildLoadRequest(context, daiStream, mediaInfo))
        } else {
            loadCastQueueItem(CastRequestBuilder.buildQueueItem(castContext, mediaInfo, streams, drmData, trackSelections, null))
        }
    }

    private fun onAdEvent(event: AdEvent) {
        // Only IMA log events of type adLoadError reach listeners. A missing code becomes -1, and
        // a code that is not a number throws NumberFormatException.
        if (event.type == AdEvent.AdEventType.LOG) {
            if (event.adData?.get("type") == "adLoadError") {
                val errorCode = event.adData["errorCode"]?.let { Integer.parseInt(it) } ?: -1
                val message = event.adData["errorMessage"]
                onAdEventListeners.forEach { it.onAdError(errorCode, message) }
            }
        }
    }

    private fun startCasting(load: (RemoteMediaClient) -> Unit) {
        val castContext = castContext ?: return

        // The local player is paused and hidden first, and the receiver takes over the current
        // mute state.
        exoPlayer?.playWhenReady = false
        videoContainer.visibility = View.INVISIBLE
        castContext.sessionManager.currentCastSession?.setMute(isMuted)

        // A previous cast player is released and replaced. The load runs only when a remote client
        // exists.
        val previousCastPlayer = castPlayer
        previousCastPlayer?.removeListener(castPlayerListener)
        previousCastPlayer?.release()
        val newCastPlayer = CastPlayer(castContext)
        newCastPlayer.addListener(castPlayerListener)
        castContext.remoteMediaClient?.let(load)

        val audioSelection = exoPlayer?.currentTrackSelections?.all?.firstOrNull {
            it is ExoTrackSelection && MimeTypes.isAudio(it.selectedFormat.sampleMimeType)
        } as? ExoTrackSelection
        // Records the local audio language so updateCastTracks can tell whether the receiver needs
        // a reload.
        castAudioLanguage = audioSelection?.selectedFormat?.language
        castPlayer = newCastPlayer
        // The updater loop runs while castPlayer is non-null, so only the first cast player starts
        // it and a replacement keeps the same loop.
        if (previousCastPlayer == null) {
            startCastStateUpdater()
        }

        onPlayerEventListeners.forEach {
            it.onPlayerStateChanged(
                fragment!!,
                PlayerStateListener.PlayerStateEvent.START_CASTING_MEDIA
            )
        }
    }

    private fun loadCastMedia(data: MediaLoadRequestData) {
        startCasting { it.load(data) }
    }

    private fun loadCastQueueItem(item: MediaQueueItem) {
        startCasting { remoteMediaClient ->
            val position = max(exoPlayer?.contentPosition ?: 0L, 0L)
            remoteMediaClient.queueLoad(arrayOf(item), 0, 0, position, emptyJsonObject)
        }
    }

    private fun startCastStateUpdater() {
        // Every 100 ms it hands a progress update to the main thread, until the thread is
        // interrupted or castPlayer becomes null.
        startNamedThread("IxviLinView::startCastStateUpdater") { thread ->
            while (!thread.isInterrupted && castPlayer != null) {
                runOnMainThread { positionListener.onProgress(contentPosition, contentDuration) }
                SystemClock.sleep(100L)
            }
        }
    }

    /**
     * Preferences set before prepare are matched again by three-letter code against the real track
     * list. A preference without a match is left unchanged.
     */
    private fun applyPreferredLanguages() {
        preferredAudioLanguage?.let { preferred ->
            val iso3Language = LanguageCodes.getLocale(preferred)?.isO3Language
            availableAudioLanguages
                .firstOrNull { LanguageCodes.getLocale(it)?.isO3Language == iso3Language }
                ?.let { trackSelector.setPreferredAudioLanguage(it) }
        }

        preferredSubtitlesLanguage?.let { preferred ->
            val iso3Language = LanguageCodes.getLocale(preferred)?.isO3Language
            availableSubtitlesLanguages
                .firstOrNull { LanguageCodes.getLocale(it)?.isO3Language == iso3Language }
                ?.let { trackSelector.setPreferredSubtitlesLanguage(it) }
        }
    }

    private fun createExoPlayer(): SimpleExoPlayer {
        // Extension renderers are off, and every player shares the single trackSelector.
        val renderersFactory = WorkaroundRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

        return SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()
    }

    /**
     * For DRM protected DASH content with more than one protected video adaptation, limits the max
     * video resolution and returns a callback that filters the video streams by key statuses.
     */
    private fun filterDrmContent(result: MediaProvider.LoadResult.LoadedSuccess): DrmHelper.KeyStatusListener? {
        // Only the first DASH adaptive stream is examined; the loop returns after it.
        val context: Context = context ?: return null
        if (result.drmData == null) {
            return null
        }

        for (stream in result.sourceList) {
            if (stream !is MediaStream.AdaptiveStream || stream.format != VideoFormat.DASH) {
                continue
            }

            // An unparsable manifest ends filtering with no callback.
            val dashMetadata = DashParser.parseUrl(context, stream.url) ?: return null

            // Counts protected video adaptations across all periods; the cap is computed only when
            // there are more than one.
            val videoAdaptationCount = dashMetadata.periods.sumOf { period ->
                period.adaptations.count {
                    it.contentType == DashMetadata.Period.AdaptationItem.ContentType.VIDEO &&
                        it.contentProtections.isNotEmpty()
                }
            }
            if (videoAdaptationCount > 1) {
                // Each adaptation's videos are sorted by pixel count, and the lists are sorted by
                // their smallest video.
                val videoLists = dashMetadata.periods
                    .flatMap { it.adaptations }
                    .mapNotNull { adaptation ->
                        adaptation.representations
                            .filterIsInstance<Video>()
                            .takeIf { it.isNotEmpty() }
                            ?.sortedWith(compareBy { it.width * it.height })
                    }
                    .sortedWith(compareBy { it.first().width * it.first().height })

                // 1000x1000 is used when no candidate is found.
                var maxWidth = 1000
                var maxHeight = 1000
                // If the first list's top video is smaller than the second list's top, the cap is
                // that top. With lists of 640x360 and 1280x720 against 854x480 and 1920x1080,
                // 921600 is below 2073600, so the cap is 1280x720.
                if (videoLists.size > 1 &&
                    videoLists.first().last().let { it.width * it.height } <
                    videoLists[1].last().let { it.width * it.height }
                ) {
                    val video = videoLists.first().last()
                    maxWidth = video.width
                    maxHeight = video.height
                } else {
                    // Largest video which is smaller than some video of another adaptation.
                    search@ for (videos in videoLists) {
                        for (video in videos.reversed()) {
                            for (otherVideos in videoLists) {
                                if (otherVideos !== videos &&
                                    otherVideos.any { video.width * video.height < it.width * it.height }
                                ) {
                                    maxWidth = video.width
                                    maxHeight = video.height
                                    break@search
                                }
                            }
                        }
                    }
                }

                PlayerLog.debug(
                    "Player",
                    "filterDrmContent() - set max video resolution to $maxWidth x $maxHeight"
                )
                trackSelector.setMaxVideoResolution(VideoResolution(maxWidth, maxHeight))
                // The metadata is stored only when a cap was set; otherwise the later filtering
                // returns early.
                this.dashMetadata = dashMetadata
            }

            // The callback is returned for any protected DASH stream and filters again on every
            // key status change.
            return object : DrmHelper.KeyStatusListener {
                override fun onKeyStatusChanged(keyStatusList: List<DrmHelper.KeyStatusListener.KeyStatus>) {
                    filterVideoStreams(keyStatusList)
                }
            }
        }

        return null
    }

    private fun filterVideoStreams(keyStatusList: List<DrmHelper.KeyStatusListener.KeyStatus>) {
        // Needs the stored metadata and mapped track info; without either it does nothing.
        val dashMetadata = dashMetadata ?: return
        val supportedRepresentationsIds = dashMetadata.filterRepresentationsByKeyStatus(keyStatusList)
            ?: return

        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        var rendererIndex = 0
        var groupArray = TrackGroupArray()
        var groupIndex = 0
        val tracks = ArrayList<Int>()
        // Collects the indices of video tracks whose format id is supported. The renderer and
        // group are those of the last match.
        for (renderer in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(renderer) == C.TRACK_TYPE_VIDEO) {
                val trackGroups = mappedTrackInfo.getTrackGroups(renderer)
                for (group in 0 until trackGroups.length) {
                    val trackGroup = trackGroups.get(group)
                    for (trackIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(trackIndex)
                        if (supportedRepresentationsIds.contains<String?>(format.id)) {
                            tracks.addNonNull(trackIndex)
                            rendererIndex = renderer
                            groupArray = trackGroups
                            groupIndex = group
                        }
                    }
                }
            }
        }

        PlayerLog.debug("Player", "filterVideoStreams(keyStatusList: $keyStatusList)")

        val override = DefaultTrackSelector.SelectionOverride(groupIndex, *tracks.toIntArray())
        trackSelector.setParameters(
            trackSelector
                .buildUponParameters()
                .setSelectionOverride(rendererIndex, groupArray, override)
        )

        // The metadata is cleared, so the override is built once per load.
        supportedRepresentationIds = supportedRepresentationsIds
        this.dashMetadata = null
    }

    /** Restart live stream. */
    fun liveRestart() {
        if (!isLive) {
            return
        }

        // Listeners hear of the restart before the provider acts; fragment must be set.
        onPlayerEventListeners.forEach {
            it.onPlayerStateChanged(
                fragment!!,
                PlayerStateListener.PlayerStateEvent.LIVE_RESTART
            )
        }
        PlayerLog.debug("Player", "liveRestart()")
        mediaProvider?.onLiveRestart(liveRestartDate ?: Date())
    }

    fun backToLive() {
        if (!isLive) {
            return
        }

        onPlayerEventListeners.forEach {
            it.onPlayerStateChanged(
                fragment!!,
                PlayerStateListener.PlayerStateEvent.BACK_TO_LIVE
            )
        }
        PlayerLog.debug("Player", "backToLive()")
        // Seeks to 0 through the contentPosition setter, so the provider may handle it.
        contentPosition = 0L
    }

    /**
     * Prepares the loaded media again, e.g. after the view moved to another fragment. Without a
     * player nothing happens.
     */
    fun prepare() {
        exoPlayer?.prepare()
    }

    /**
     * Loads the current media provider again from the start.
     */
    fun resetPlayback() {
        // Nulling first gets past the setter's equality check and forces a full reload.
        val provider = mediaProvider ?: return
        mediaProvider = null
        mediaProvider = provider
    }

    /**
     * Forgets the restored position, the pending seek, the saved ad state and the last error, so
     * the next load starts fresh.
     */
    fun clearState() {
        playerPosition = null
        wishPlayerPosition = null
        imaAdsLoaderState = null
        errorMessage = null
    }

    val isSeekable: Boolean
        get() = player?.isCurrentMediaItemSeekable == true

    fun handleBackPressed(): Boolean {
        val isFullscreen = mediaController?.isFullscreen ?: false

        if (isFullscreen) {
            onUserInteractionListeners.forEach { it.onInput(InputListener.InputEvent.BACK_BUTTON) }
        }
        return isFullscreen
    }

    fun pauseAds() {
        imaAdsController?.resumePlayback()
        daiController?.resumeAdPlayback()
    }

    fun setStreams(streams: Collection<MediaStream>) {
        onPlaybackListeners.forEach {
            // isPlaying is checked once for each listener; each listener gets PAUSE when playing
            // and then SEEK.
            if (isPlaying) {
                it.onPlaybackEvent(PlaybackListener.PlaybackEvent.PAUSE)
            }
            it.onPlaybackEvent(PlaybackListener.PlaybackEvent.SEEK)
        }

        this.streams = streams
        // The next audio selection while casting reloads the receiver queue.
        this.trackChangePending = true

        val stream = streams.firstOrNull()
        if (stream is MediaStream.DaiStream.StandardRequest) {
            // A DAI stream goes to the existing handler, and nothing happens when there is none.
            daiController?.loadLiveStream(stream)
            return
        }

        // The source is built without a key status callback, so no key-status filtering follows
        // this change.
        this.mediaSource = try {
            mediaSourceFactory.createMediaSource(
                streams,
                streamDataProvider,
                null,
                drmData
            )
        } catch (exception: UnsupportedSchemeException) {
            val scheme = drmData?.scheme ?: throw IllegalStateException()
            reportError(UnsupportedSchemeError(scheme))
            return
        }

        // The new source replaces the old one with a position reset and is prepared at once.
        exoPlayer?.setMediaSource(mediaSource ?: return, true)
        exoPlayer?.prepare()
    }

    fun release() {
        // Cast listeners are removed first so no cast callbacks arrive during the teardown.
        castPlayer?.removeListener(castPlayerListener)
        castPlayer?.release()
        castPlayer = null
        castContext?.sessionManager?.removeSessionManagerListener(
            castSessionListener,
            CastSession::class.java
        )
        castContext?.removeCastStateListener(castStateListener)
        loadThread?.interrupt()
        loadThread = null
        isMediaProviderLoaded = false
        exoPlayer?.stop()
        exoPlayer?.clearVideoSurfaceView(surfaceView)
        exoPlayer?.clearVideoTextureView(textureView)
        gfxSurfaceView.exoPlayer = null
        exoPlayer?.release()
        exoPlayer = null
        adsLoader?.release()
        adsLoader = null
        mediaController?.detach()
        positionTracker.cancel()
        imaAdsController?.release()
        imaAdsController = null
        daiController?.release()
        daiController = null
        mediaProvider?.detach()
        productPlacementHelper.detach()
        // Clearing the fragment leaves this view inside the fragment's root.
        fragment = null
        supportedRepresentationIds = null
        dashMetadata = null
        analyticsCollectors.clear()
        onPlaybackListeners.clear()
        onPlayerEventListeners.clear()
        onAdEventListeners.clear()
        onCastEventListeners.clear()
        onFullscreenEventListeners.clear()
        onPlaybackErrorListeners.clear()
    }

    @Throws(JSONException::class)
    fun sendCastMessage(namespace: String, message: JSONObject) {
        // Adds the namespace key to the caller's object and sends it as JSON indented by two
        // spaces. Nothing is sent without a session.
        castContext?.sessionManager?.currentCastSession?.sendMessage(
            "urn:x-cast:com.evnorix.ixvilin",
            message.put("namespace", namespace).toString(2)
        )
    }

    fun reportError(error: OverlayView) {
        // Errors are ignored while no fragment context exists; a provider that returns true has
        // handled the error.
        if (fragment?.context == null) {
            return
        }

        buffering = false
        if (mediaProvider?.onPlaybackError(error) == true) {
            return
        }

        val handler = errorHandler
        val ixviLinFragment = fragment
        // Without a handler the message is empty. A null message from the handler is stored and
        // sent to listeners but shown as no title.
        val message = if (handler != null && ixviLinFragment != null) {
            handler.getErrorMessage(ixviLinFragment, error)
        } else {
            ""
        }
        errorMessage = message
        onPlaybackErrorListeners.forEach { it.onTextChanged(error, message) }
        if (message != null) {
            mediaController?.setTitle(message)
        }
        // Any cast is stopped, or a pending cast request dropped, once an error is reported.
        isCastingMedia = false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every finished touch is reported, including touches a child consumes.
        if (event.action == MotionEvent.ACTION_UP) {
            onUserInteractionListeners.forEach { it.onInput(InputListener.InputEvent.TOUCH) }
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mediaController?.onTouchEvent(event)
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removal on detach, so cast state callbacks arrive only while the view is
        // attached.
        castContext?.addCastStateListener(castStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        castContext?.removeCastStateListener(castStateListener)
        chooserDialog?.dismissAllowingStateLoss()
        chooserDialog = null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            return
        }

        // A receiver that still holds an item gets a new cast player before the provider is
        // assigned. restoringCast makes the provider setter keep it.
        restoringState = true
        val castContext = castContext
        if (castContext != null && castContext.remoteMediaClient?.currentItem != null) {
            castPlayer = CastPlayer(castContext)
            restoringCast = true
            castLoaded = true
            startCastStateUpdater()
        }

        super.onRestoreInstanceState(state.getParcelable("IxviLinView:STATE_SUPER_STATE"))
        // The selector parameters must be present; onSaveInstanceState always writes them.
        trackSelector.setParameters(
            DefaultTrackSelector.Parameters.CREATOR.fromBundle(state.getBundle("IxviLinView:STATE_TRACK_SELECTOR_PARAMETERS")!!)
        )
        restrictVideoResolution = state.getParcelable("IxviLinView:STATE_RESTRICT_VIDEO_RESOLUTION")
        errorHandler = state.getParcelable("IxviLinView:STATE_ERROR_HANDLER")
        playerPosition = state.getParcelable("IxviLinView:STATE_POSITION")
        isAutoPlayEnabled = state.getBoolean("IxviLinView:STATE_IS_AUTO_PLAY_ENABLED")
        volume = state.getFloat("IxviLinView:STATE_VOLUME")
        imaAdsLoaderState = state.getParcelable("IxviLinView:STATE_IMA_ADS_LOADER")
        errorMessage = state.getCharSequence("IxviLinView:STATE_ERROR_MESSAGE")
        wishPlayerPosition = state.getLongOrNull("IxviLinView:STATE_WISH_PLAYER_POSITION")
        // The controller is restored before the provider, and assigning the provider starts a new
        // load.
        mediaController = state.getParcelable("IxviLinView:STATE_MEDIA_CONTROLLER")
        castAudioLanguage = state.getString("IxviLinView:STATE_CURRENT_CAST_AUDIO_LANGUAGE")
        mediaProvider = state.getParcelable("IxviLinView:STATE_MEDIA_PROVIDER")
        liveRestartDate = state.getSerializableCompat("IxviLinView:STATE_LIVE_RESTART_DATE") as Date?
        ignoreCastTrackChange = state.getBoolean("IxviLinView:STATE_IS_CAST_IGNORE_ACTIVE_TRACK_CHANGED")
        supportedRepresentationIds = state.getStringArrayList("IxviLinView:STATE_SUPPORTED_REPRESENTATION_IDS")
        adProxy = state.getParcelable("IxviLinView:STATE_AD_PROXY")
        watchDurationTracker.restoreState(state)
        state.getParcelableArray("IxviLinView:STATE_ANALYTICS_COLLECTORS")?.forEach {
            analyticsCollectors.addNonNull(it as AnalyticsCollector)
        }
        castPlayer?.addListener(castPlayerListener)

        // Playback continues when the state was saved because of a quick orientation change.
        if (System.currentTimeMillis() - state.getLong("IxviLinView:STATE_PAUSE_TIMESTAMP") < 1000L &&
            state.getInt("IxviLinView:STATE_ORIENTATION") != resources.configuration.orientation
        ) {
            playRequested = true
        }

        // Without a provider no prepare will follow, so the restore phase ends here.
        if (mediaProvider == null) {
            restoringState = false
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("IxviLinView:STATE_SUPER_STATE", super.onSaveInstanceState())
        bundle.putBundle("IxviLinView:STATE_TRACK_SELECTOR_PARAMETERS", trackSelector.parameters.toBundle())
        bundle.putParcelable("IxviLinView:STATE_RESTRICT_VIDEO_RESOLUTION", restrictVideoResolution)
        bundle.putParcelable("IxviLinView:STATE_ERROR_HANDLER", errorHandler)
        bundle.putParcelable("IxviLinView:STATE_MEDIA_CONTROLLER", mediaController)
        bundle.putParcelable("IxviLinView:STATE_MEDIA_PROVIDER", mediaProvider)
        bundle.putParcelableArray("IxviLinView:STATE_ANALYTICS_COLLECTORS", analyticsCollectors.toTypedArray())
        bundle.putBoolean("IxviLinView:STATE_IS_AUTO_PLAY_ENABLED", isAutoPlayEnabled)
        bundle.putFloat("IxviLinView:STATE_VOLUME", volume)
        bundle.putInt("IxviLinView:STATE_ORIENTATION", orientation)
        bundle.putLong("IxviLinView:STATE_PAUSE_TIMESTAMP", pauseTimestamp)
        // The ads loader state is nested as its own Bundle, or null without a loader.
        bundle.putParcelable("IxviLinView:STATE_IMA_ADS_LOADER", adsLoader?.saveState(Bundle()))
        bundle.putCharSequence("IxviLinView:STATE_ERROR_MESSAGE", errorMessage)
        bundle.putSerializable("IxviLinView:STATE_LIVE_RESTART_DATE", liveRestartDate)
        bundle.putString("IxviLinView:STATE_CURRENT_CAST_AUDIO_LANGUAGE", castAudioLanguage)
        bundle.putLongOrNull("IxviLinView:STATE_WISH_PLAYER_POSITION", wishPlayerPosition)
        bundle.putBoolean("IxviLinView:STATE_IS_CAST_IGNORE_ACTIVE_TRACK_CHANGED", ignoreCastTrackChange)
        bundle.putStringArrayList(
            "IxviLinView:STATE_SUPPORTED_REPRESENTATION_IDS",
            supportedRepresentationIds?.let { ArrayList(it) }
        )
        bundle.putParcelable("IxviLinView:STATE_AD_PROXY", adProxy)
        watchDurationTracker.saveState(bundle)

        // A restore position not yet applied is kept. Otherwise the current position is saved,
        // except for a live window or position 0.
        val position = playerPosition
        if (position != null) {
            bundle.putParcelable("IxviLinView:STATE_POSITION", position)
        } else {
            val player = player
            if (player != null && !player.isCurrentWindowLive && player.currentPosition != 0L) {
                bundle.putParcelable(
                    "IxviLinView:STATE_POSITION",
                    PlayerPosition(player.currentWindowIndex, player.currentPosition)
                )
            }
        }
        return bundle
    }
}
