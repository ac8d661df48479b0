/*
 * Supplies a player with a fixed set of streams and Widevine DRM data, built either from
 * constructor arguments or restored from a Parcel. load wraps the stored audio and subtitle lists
 * into MediaStream values along with the DRM data and vmap, so nothing is fetched. attach stores
 * the player fragment, onPrepared copies its duration and live flag into cached MediaInfo, and
 * detach drops the fragment. The cached MediaInfo travels through the Parcel but takes no part in
 * equals or hashCode.
 */
package eu.ralravik.craplayer.mediaProvider

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.NextPlayController
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.MediaInfo
import eu.ralravik.craplayer.component.ParcelableStream
import java.util.Date
import kotlin.math.abs
import player.playback.MediaStream
import player.playback.OverlayView
import player.playback.VideoFormat
import thumbnails.ThumbnailProvider

class LsMediaProvider : MediaProvider {

    private val name: String
    private val audioTracksStream: List<ParcelableStream>
    private val format: VideoFormat
    private val drmToken: String
    private val drmlicence: String
    private val subtitleStream: List<ParcelableStream>
    /**
     * Filled by onPrepared or restored from a Parcel; while null, mediaInfo builds a minimal
     * fallback instead.
     */
    private var mediaInfoInternal: MediaInfo? = null

    override var isRequiredAutoPlay: Boolean = true

    override var coverImageBitmap: Bitmap? = null
    override val thumbnailProvider: ThumbnailProvider? = null
    override val nextPlayController: NextPlayController? = null
    /**
     * Set by attach and cleared by detach; onPrepared and isAttached read it.
     */
    private var ixviLin: IxviLinFragment? = null
    private val vmap: String?

    var canBeDownloaded = false
        private set

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift values
     * into the wrong fields, such as swapping licence and token.
     */
    private constructor(parcel: Parcel) {
        name = parcel.readString()!!
        audioTracksStream = ArrayList<ParcelableStream>().also { parcel.readTypedList(it, ParcelableStream.CREATOR) }
        // Format travels as its VideoFormat ordinal, so reordering VideoFormat's constants changes
        // what a stored value means. A negative value fails the non-null assertion.
        format = parcel.readInt().let { if (it >= 0) VideoFormat.values()[it] else null }!!
        drmlicence = parcel.readString()!!
        drmToken = parcel.readString()!!
        mediaInfoInternal =
            parcel.readParcelable<MediaInfo>(MediaInfo::class.java.classLoader)
        subtitleStream = ArrayList<ParcelableStream>().also { parcel.readTypedList(it, ParcelableStream.CREATOR) }
        vmap = parcel.readString()
    }

    /**
     * Built anew on each access from the stored licence and token, always with the Widevine
     * scheme.
     */
    private val drmData: MediaProvider.DrmData get() = MediaProvider.DrmData(MediaProvider.DrmData.DrmScheme.WIDEVINE, drmlicence, drmToken)

    /**
     * Audio tracks come first, then subtitles; two audio tracks and one subtitle give a list of
     * three in that order.
     */
    private val streamList: List<MediaStream>
        get() {
            val streamList = ArrayList<MediaStream>()

            streamList.addAll(audioTracksStream.map { parcelableStream -> MediaStream.AdaptiveStream(parcelableStream.src, format, parcelableStream.lang) })
            streamList.addAll(subtitleStream.map { parcelableStream -> MediaStream.AudioStream(parcelableStream.src, MediaStream.AudioStream.TextFormat.VTT, parcelableStream.lang) })

            return streamList
        }

    /**
     * drmInfo.first becomes the token and drmInfo.second the licence.
     */
    constructor(
        name: String,
        audioTracks: List<ParcelableStream>,
        format: VideoFormat,
        subtitles: List<ParcelableStream>,
        drmInfo: Pair<String, String>,
        vmap: String?
    ) {
        this.name = name
        // Copies the caller's list, so later changes to it do not reach this provider.
        this.audioTracksStream = audioTracks.toMutableList()
        this.format = format
        drmToken = drmInfo.first
        drmlicence = drmInfo.second
        subtitleStream = subtitles.toMutableList()
        this.vmap = vmap
    }

    /**
     * Compares every constructor field but not mediaInfoInternal, so providers differing only in
     * cached playback info are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LsMediaProvider) return false

        if (
            name != other.name ||
            audioTracksStream != other.audioTracksStream ||
            format != other.format ||
            subtitleStream != other.subtitleStream ||
            drmToken != other.drmToken ||
            drmlicence != other.drmlicence ||
            vmap != other.vmap) {
            return false
        }

        return true
    }

    /**
     * Covers the same fields as equals, so equal providers hash alike; a null vmap contributes 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + audioTracksStream.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + subtitleStream.hashCode()
        result = 31 * result + drmToken.hashCode()
        result = 31 * result + drmlicence.hashCode()
        result = 31 * result + (vmap?.hashCode() ?: 0)
        return result
    }

     /**
      * This field order must stay in step with the Parcel constructor.
      */
     override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(audioTracksStream)
        parcel.writeInt(format.ordinal)
        parcel.writeString(drmlicence)
        parcel.writeString(drmToken)
        parcel.writeParcelable(mediaInfoInternal, flags)
        parcel.writeTypedList(subtitleStream)
        parcel.writeString(vmap)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun attach(ixviLin: IxviLinFragment) {
        this.ixviLin = ixviLin
    }

     /**
      * Always succeeds, since streams, DRM data and vmap all come from stored fields; context is
      * not used.
      */
     override fun load(context: Context): MediaProvider.LoadResult.LoadedSuccess {
        return MediaProvider.LoadResult.LoadedSuccess(this.streamList, null, this.drmData, vmap)
    }
     fun loadOnline(context: Context): MediaProvider.LoadResult {
        return this.load(context)
    }

    override fun detach() {
        ixviLin = null
    }

    override fun onPlaybackError(error: OverlayView): Boolean {
        return false
    }

    /**
     * Reports positions back unchanged.
     */
    override fun onGetContentPosition(position: Long): Long? {
        return position
    }

    override fun onSetContentPosition(position: Long): Boolean {
        return false
    }

    /**
     * Derived from the audio track list alone, so two providers with equal audio tracks share an
     * id.
     */
    private val contentId: String get() = abs(audioTracksStream.hashCode()).toString()

    /**
     * With no fragment attached, the cached info is reset to null and mediaInfo falls back.
     */
    override fun onPrepared() {
        mediaInfoInternal = ixviLin?.let {
            MediaInfo(
                contentId,
                null,
                name,
                name,
                null,
                it.getContentDuration(),
                it.isLiveStream
            )
        }
    }

    override fun onSetPlaying(isPlaying: Boolean) = Unit
    override fun onLiveRestart(date: Date): Boolean = false

    /**
     * The fallback carries only the id and the name, used as both title fields.
     */
    override val mediaInfo: MediaInfo get() = mediaInfoInternal
        ?: MediaInfo(contentId, null, name, name)

    /**
     * True only when the attached fragment reports this very instance as its provider, not merely
     * an equal one.
     */
    fun isAttached() = ixviLin?.getMediaProvider() === this

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LsMediaProvider> = object : Parcelable.Creator<LsMediaProvider> {
            override fun createFromParcel(parcel: Parcel): LsMediaProvider {
                return LsMediaProvider(parcel)
            }
            override fun newArray(i: Int): Array<LsMediaProvider?> {
                return arrayOfNulls<LsMediaProvider?>(i)
            }
        }
    }

}
