/*
 * Builds Cast requests that send playback to a receiver: a live DAI load request, and a buffered
 * queue item for adaptive streams. buildLoadRequest puts the stream's DAI parameters and localized
 * ad label strings into custom data. buildQueueItem turns audio streams into media tracks whose
 * ids are their positions in the stream collection. It then picks one adaptive stream URL by the
 * current audio language and the connected device model, and attaches DRM data as custom data.
 * Active tracks come from getActiveTrackIds, which uses the same positions. The object holds no
 * state beyond a fixed list of device models.
 */
package app.cast

import android.content.Context
import android.net.Uri
import app.ads.AdsLabelStrings
import app.playback.LanguageCodes
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.model.MediaInfo
import player.playback.MediaStream as Stream
import com.evnorix.ixvilin.utils.extensions.deviceModelName
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import org.json.JSONObject
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastContext
import java.util.Locale

object CastRequestBuilder {

    /**
     * Device model names that allow the device-specific stream choice in buildQueueItem, matched
     * against castContext.deviceModelName by exact string equality.
     */
    private val supportedDeviceModels = arrayOf(
        "Chromecast Ultra"
    )

    fun buildLoadRequest(
        context: Context,
        stream: Stream.DaiStream.StandardRequest,
        mediaInfo: MediaInfo
    ): MediaLoadRequestData {
        // startTime is the wall-clock time at which the request is built, in milliseconds.
        // Locale.ROOT keeps the lowercased format name the same whatever the device locale is.
        val daiRequestJson = JSONObject()
            .put("assetKey", stream.assetKey)
            .put("contentSourceId", null)
            .put("videoId", null)
            .put("apiKey", stream.apiKey)
            .put("attemptPreroll", false)
            .put("startTime", System.currentTimeMillis())
            .put("format", stream.format.name.lowercase(Locale.ROOT))

        // Both the singular and the plural label are resolved here from resources, in the device's
        // current language, and sent to the receiver as they are.
        val adsLabelFormat = JSONObject()
            .put("one", context.getString(AdsLabelStrings.adsLabelOne))
            .put("many", context.getString(AdsLabelStrings.adsLabelMany))

        val customDataObject = JSONObject()
            .put("daiRequest", daiRequestJson)
            .put("adsLabelFormat", adsLabelFormat)

        // The title prefers the local title over the original one. If both are null, no title key
        // is set at all.
        val md = MediaMetadata().also {
            it.addImage(WebImage(Uri.parse("https://www.example.com")))
            (mediaInfo.localTitle ?: mediaInfo.originalTitle)?.let { value ->
                it.putString(MediaMetadata.KEY_TITLE, value)
            }
            mediaInfo.episodeTitle?.let { value ->
                it.putString(MediaMetadata.KEY_SUBTITLE, value)
            }
        }

        // This local shadows the mediaInfo parameter, so from here on the name refers to the Cast
        // MediaInfo, not the app model.
        val mediaInfo = com.google.android.gms.cast.MediaInfo.Builder("https://www.example.com")
            .setCustomData(customDataObject)
            .setMetadata(md)
            .setContentType(stream.format.mimeType)
            .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE)
            .build()

        return MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .build()
    }

    fun buildQueueItem(
        castContext: CastContext,
        mediaInfo: MediaInfo,
        streams: Collection<Stream>,
        drmData: MediaProvider.DrmData?,
        trackSelections: TrackSelectionArray,
        productPlacement: MediaProvider.ProductPlacement?
    ): MediaQueueItem {
        val md = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).also {
            (mediaInfo.localTitle ?: mediaInfo.originalTitle)?.let { title ->
                it.putString(MediaMetadata.KEY_TITLE, title)
            }
            mediaInfo.episodeTitle?.let { episodeTitle ->
                it.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle)
            }
        }

        // Track ids are positions in the whole streams collection, so non-audio streams still use
        // up an index. For [Adaptive, Audio "en", Audio "de"] the ids are 1 and 2.
        // getActiveTrackIds relies on the same numbering.
        val audioTracks = streams.mapIndexedNotNull<Stream, MediaTrack> { index, mediaStream ->
            if (mediaStream is Stream.AudioStream) {
                // The display name comes from Locale in the device's default language, so "de"
                // gives "German" on an English device.
                MediaTrack.Builder(index.toLong(), 1)
                    .setSubtype(1)
                    .setName(Locale(mediaStream.language).displayLanguage)
                    .setLanguage(mediaStream.language)
                    .setContentId(mediaStream.url)
                    .build()
            } else {
                null
            }
        }

        val isUltraDevice = supportedDeviceModels.contains(castContext.deviceModelName)
        // True only when the device model is listed and at least one adaptive stream needs such a
        // device. The stream choice below then wants a flagged stream; otherwise it wants an
        // unflagged one. Example: with streams [Adaptive en flagged, Adaptive en unflagged] and
        // audio "en", a listed device gets the first and any other device the second. If no
        // language matches, the first adaptive stream wins regardless of its flag.
        val isDefaultTrackSelectionCapable = isUltraDevice && streams.any { mediaStream ->
            mediaStream is Stream.AdaptiveStream && mediaStream.requiresUltraDevice
        }
        // Uses the language of the first ExoTrackSelection whose selected format is audio. It is
        // null when no such selection exists.
        val activeAudioLanguage = LanguageCodes.normalizeLanguage(
            (trackSelections.all
                .firstOrNull { trackSelection ->
                    trackSelection is ExoTrackSelection && MimeTypes.isAudio(trackSelection.selectedFormat.sampleMimeType)
                } as? ExoTrackSelection)
                ?.selectedFormat
                ?.language
        )

        // Prefer the stream in the selected language whose flag fits the device; else the first general stream
        val streamRequestData = streams
            .firstOrNull { mediaStream ->
                mediaStream is Stream.AdaptiveStream
                        && LanguageCodes.normalizeLanguage(mediaStream.language) == activeAudioLanguage
                        && ((isDefaultTrackSelectionCapable && mediaStream.requiresUltraDevice == true)
                        || (!isDefaultTrackSelectionCapable && mediaStream.requiresUltraDevice != true))
            }
            ?: streams.first { mediaStream -> mediaStream is Stream.AdaptiveStream }

        // With a null drmData both values are null, and org.json then leaves these keys out.
        val customDataObject = JSONObject()
            .put("licenseServerUrl", drmData?.licenseUrl)
            .put("token", drmData?.token)

        // The cast always holds because both branches pick a Stream.AdaptiveStream. If there is none,
        // first throws NoSuchElementException.
        val mediaInfo = com.google.android.gms.cast.MediaInfo.Builder((streamRequestData as Stream.AdaptiveStream).url)
            .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/x-unknown")
            .setMediaTracks(audioTracks)
            .setMetadata(md)
            .setCustomData(customDataObject)
            .build()

        // These ids are computed over the same streams order as audioTracks, so they refer to the
        // tracks set above.
        val activeTrackIds = getActiveTrackIds(streams, trackSelections)

        return MediaQueueItem.Builder(mediaInfo)
            .setActiveTrackIds(activeTrackIds)
            .build()
    }

    /**
     * This yields one id per ExoTrackSelection selection that passes MimeTypes.isText and has an AudioStream in the same
     * normalized language. Two such selections with the same language give the same id twice.
     */
    fun getActiveTrackIds(streams: Collection<Stream>, trackSelections: TrackSelectionArray): LongArray {
        return trackSelections.all
            .mapNotNull { trackSelection ->
                if (trackSelection !is ExoTrackSelection)
                    // Null entries in the array, as well as selections of other types, fail the
                    // is-check and are dropped.
                    return@mapNotNull null
                val language = LanguageCodes.normalizeLanguage(trackSelection.selectedFormat.language)
                val format = trackSelection.selectedFormat
                when {
                    MimeTypes.isText(format.sampleMimeType) -> {
                        // indexOfFirst gives -1 when no audio stream shares the language. That
                        // case becomes null and is dropped, so the result can be shorter than the
                        // selection array.
                        streams.indexOfFirst {
                            it is Stream.AudioStream &&
                                    LanguageCodes.normalizeLanguage(it.language) == language
                        }
                            .takeIf { i -> i != -1}
                            ?.toLong()
                    }

                    else -> null
                }
            }
            .toLongArray()
    }
}
