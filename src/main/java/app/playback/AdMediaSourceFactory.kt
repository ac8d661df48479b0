/*
 * Builds ExoPlayer media sources. createMediaSource turns each MediaStream into a DASH, HLS,
 * progressive or single-sample source and merges them into one. createAdsMediaSource wraps a
 * content source with ads from a VMAP document held in memory. Both use one shared
 * DataSourceFactory unless a caller supplies a factory for each stream, and adaptive streams get
 * DRM through a provider backed by DrmHelper. DaiStream entries are rejected.
 */
package app.playback

import android.content.Context
import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import app.ads.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Util
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.model.IndexedStreamKey
import com.evnorix.ixvilin.utils.extensions.userAgent
import com.evnorix.ixvilin.utils.extensions.toUri
import datasource.DataSourceFactory
import player.playback.MediaStream
import player.playback.VideoFormat
import java.util.Locale

class AdMediaSourceFactory(private val context: Context) {
    
    private val dataSourceFactory = DataSourceFactory(context, context.userAgent)

    /**
     * Builds a new loader on each call, so each AdsMediaSource has its own. The IMA settings get
     * the device's default language code, such as "en".
     */
    private fun createAdsLoader(): ImaAdsLoader {
        return ImaAdsLoader.Builder(context).apply {
                setImaSdkSettings(ImaSdkFactory.getInstance().createImaSdkSettings().apply {
                    language = Locale.getDefault().language
                })
                setFocusSkipButtonWhenAvailable(false)
        }.build()
    }


    /**
     * The VMAP XML is passed as a text/xml data URI, so the ad schedule is read from the string
     * instead of being fetched; Unit serves as the ads id.
     */
    fun createAdsMediaSource(mediaSource: MediaSource, vmapResponse: String): AdsMediaSource {
        return AdsMediaSource(
            mediaSource,
            DataSpec(Util.getDataUriForString("text/xml", vmapResponse)),
            Unit,
            DefaultMediaSourceFactory(dataSourceFactory),
            createAdsLoader(),
            PersistenceManager()
        )
    }

    /**
     * The children of the returned MergingMediaSource keep the iteration order of streams, and
     * that position is the index used for media ids and for filtering stream keys.
     */
    fun createMediaSource(
        streams: Collection<MediaStream>,
        dataSourceFactoryGetter: ((MediaStream) -> DataSource.Factory)? = null,
        streamKeys: List<IndexedStreamKey>? = null,
        drmData: MediaProvider.DrmData? = null,
        keyStatusListener: DrmHelper.KeyStatusListener? = null
    ): MediaSource {
        val mediaSources = List(streams.size) { index ->
            val mediaStream = streams.elementAt(index)
            // The getter's factory is used when a getter is given; this local name shadows the
            // field.
            val dataSourceFactory = dataSourceFactoryGetter?.invoke(mediaStream) ?: dataSourceFactory
            when (mediaStream) {
                is MediaStream.AdaptiveStream -> {
                    val factory = when (mediaStream.format) {
                        VideoFormat.DASH -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory)
                        VideoFormat.HLS -> HlsMediaSource.Factory(dataSourceFactory)
                        VideoFormat.MP4 -> ProgressiveMediaSource.Factory(dataSourceFactory)
                    }
                    // Keeps only the keys whose streamIndex matches this position, and no match
                    // gives null, meaning no key restriction. Example: keys with indices 0, 1, 1
                    // give stream 1 two keys and stream 2 none.
                    val keys = if (streamKeys == null) null
                        else streamKeys.filter { it.streamIndex == index }.ifEmpty { null }
                        ?.map { it.toStreamKey() }
                    // The position prefixes the id, so stream 2 with id "abc" becomes "2-abc",
                    // which stays unique even if stream ids repeat.
                    val mediaItem = MediaItem.Builder()
                        .setMediaId("$index-${mediaStream.id}")
                        .setStreamKeys(keys)
                        .setUri(mediaStream.url.toUri())
                        .build()
                    // DRM_UNSUPPORTED is used both when there is no drmData and when DrmHelper
                    // yields no manager, so the provider never returns null.
                    factory.setDrmSessionManagerProvider { if (drmData == null) DrmSessionManager.DRM_UNSUPPORTED else {
                        createDrmSessionManager(drmData, context, keyStatusListener) ?: DrmSessionManager.DRM_UNSUPPORTED
                    } }.createMediaSource(mediaItem)
                }
                is MediaStream.AudioStream -> {
                    // Audio is added as a single-sample track described by MediaItem.Subtitle,
                    // carrying the stream's format code and language and an unknown duration.
                    SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.Subtitle(mediaStream.url.toUri(), mediaStream.format.code, mediaStream.language), C.TIME_UNSET)
                }
                is MediaStream.DaiStream -> throw IllegalArgumentException("Use DaiHandler")
            }
        }
        return MergingMediaSource(*mediaSources.toTypedArray())
    }

    /**
     * first throws NoSuchElementException when no AdaptiveStream is present; otherwise it returns
     * the format of the first adaptive stream.
     */
    fun getFirstStreamType(streams: Collection<MediaStream>): VideoFormat? {
        return streams.first { it is MediaStream.AdaptiveStream }.let { if (it !is MediaStream.AdaptiveStream) null else it.format }
    }

    private fun createDrmSessionManager(drmData: MediaProvider.DrmData, context: Context, statusListener: DrmHelper.KeyStatusListener?): DefaultDrmSessionManager? {
        return DrmHelper.getDrmSession(context, drmData, statusListener)
    }

    companion object {
        fun getAdOverlayView(): ViewGroup? = createAdOverlayView()

        private fun createAdOverlayView(): ViewGroup? {
            return null
        }
    }
}
