/*
 * Describes plain adaptive-stream playback: load returns one AdaptiveStream, optional Widevine DRM
 * data and the pass-through API key. mediaInfo serves a placeholder from the name and a
 * hash-derived id until onPrepared, while attached, records the fragment's content duration.
 * Position, seeking, live restart, errors and play state pass through untouched. The parcel starts
 * with a version int, and the cover bitmap bypasses the parcel through BitmapCache under "cover_"
 * plus coverKey.
 */
package com.evnorix.ixvilin.providers

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.playback.BitmapCache
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.NextPlayController
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.MediaInfo
import com.evnorix.ixvilin.utils.extensions.readBoolean as readBooleanValue
import com.evnorix.ixvilin.utils.extensions.writeBoolean as writeBooleanValue
import com.evnorix.ixvilin.utils.extensions.writeParcelable as writeParcelableValue
import java.util.Date
import kotlin.math.abs
import player.playback.MediaStream
import player.playback.OverlayView
import player.playback.VideoFormat
import thumbnails.ThumbnailProvider

/**
 * Media provider implementation for general asset playback.
 */
class GeneralMediaProvider : MediaProvider {

    private val name: String
    private val assetKey: String
    private val format: VideoFormat
    private val apiKey: String?
    private val isHdEnabled: Boolean
    private val isLiveStream: Boolean
    private val isAdSupported: Boolean
    /**
     * This stays null until onPrepared fills it; because it is parcelled, a restored provider
     * keeps the prepared info and onPrepared never rebuilds it.
     */
    private var preparedMediaInfo: MediaInfo?
    private val drmInfo: DrmInfo?
    private val coverKey: String


    override val nextPlayController: NextPlayController? = null
    override val thumbnailProvider: ThumbnailProvider? = null
    override var coverImageBitmap: Bitmap? = null
    override var isRequiredAutoPlay = true

    /**
     * Until preparation, every read builds a new placeholder from the hashed id and the name.
     */
    override val mediaInfo: MediaInfo
        get() = preparedMediaInfo ?: MediaInfo(createMediaId(), null, name, name)

    private var ixviLin: IxviLinFragment? = null

    private constructor(parcel: Parcel) {
        // Format version written by writeToParcel
        parcel.readInt()
        name = parcel.readString()!!
        assetKey = parcel.readString()!!
        format = parcel.readInt().let { if (it >= 0) VideoFormat.values()[it] else null }!!
        apiKey = parcel.readString()
        isHdEnabled = parcel.readBooleanValue()!!
        isLiveStream = parcel.readBooleanValue()!!
        isAdSupported = parcel.readBooleanValue()!!
        preparedMediaInfo = parcel.readParcelable<MediaInfo>(MediaInfo::class.java.classLoader)
        drmInfo = parcel.readParcelable<DrmInfo>(DrmInfo::class.java.classLoader)
        coverKey = parcel.readString()!!


        // The bitmap is not in the parcel; it is fetched from BitmapCache, where writeToParcel
        // stored it under the same key.
        coverImageBitmap = BitmapCache.getBitmap(buildCoverKey())
    }


    override fun load(context: Context): MediaProvider.LoadResult {

        // Any DrmInfo is reported as Widevine with its license URL and token; without one, drmData
        // is null.
        val drmInfo = drmInfo?.let {
            MediaProvider.DrmData(MediaProvider.DrmData.DrmScheme.WIDEVINE, it.licenseUrl, it.token)
        }

        return MediaProvider.LoadResult.LoadedSuccess(
            sourceList = listOf(MediaStream.AdaptiveStream(assetKey, format)),
            drmData = drmInfo,
            passThroughApiKey = apiKey
        )
    }

    override fun onPrepared() {

        // With no fragment attached nothing is recorded, so a later call after attach can still
        // fill it; once set, it is never replaced.
        val player = ixviLin ?: return

        if (preparedMediaInfo == null) {
            preparedMediaInfo = MediaInfo(
                id = createMediaId(),
                originalTitle = name,
                localTitle = name,
                totalDuration = player.getContentDuration(),
                isLiveStream = this.isLiveStream
            )
        }
    }

    override fun attach(ixviLin: IxviLinFragment) {
        this.ixviLin = ixviLin
    }

    override fun detach() {
        this.ixviLin = null
    }

    /**
     * Returns the player's position unchanged; the handlers below return false or do nothing, so
     * nothing is intercepted.
     */
    override fun onGetContentPosition(position: Long): Long? {
        return position
    }

    override fun onSetContentPosition(position: Long): Boolean {
        return false
    }

    override fun onLiveRestart(date: Date): Boolean {
        return false
    }

    override fun onPlaybackError(error: OverlayView): Boolean {
        return false
    }

    override fun onSetPlaying(playing: Boolean) {

    }

    override fun describeContents(): Int = 0

    /**
     * Field order must mirror the Parcel constructor. Writing also stores the cover bitmap in
     * BitmapCache as a side effect, so the restored copy can load it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(1)
        dest.writeString(name)
        dest.writeString(assetKey)
        dest.writeInt(format.ordinal)
        dest.writeString(apiKey)
        dest.writeBooleanValue(isHdEnabled)
        dest.writeBooleanValue(isLiveStream)
        dest.writeBooleanValue(isAdSupported)
        dest.writeParcelable(preparedMediaInfo, flags)
        dest.writeParcelableValue(drmInfo)
        dest.writeString(coverKey)

        coverImageBitmap?.let { BitmapCache.putBitmap(buildCoverKey(), it) }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is GeneralMediaProvider) return false

        // Equality ignores preparedMediaInfo, coverKey and the bitmap, so a prepared and an
        // unprepared provider for the same asset compare equal; hashCode uses the same eight
        // fields.
        if (name == other.name &&
            assetKey == other.assetKey &&
            format == other.format &&
            apiKey == other.apiKey &&
            isHdEnabled == other.isHdEnabled!! &&
            isLiveStream == other.isLiveStream &&
            isAdSupported == other.isAdSupported &&
            drmInfo == other.drmInfo
        ) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + assetKey.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (isHdEnabled?.hashCode() ?: 0)
        result = 31 * result + (isLiveStream?.hashCode() ?: 0)
        result = 31 * result + (isAdSupported?.hashCode() ?: 0)
        result = 31 * result + (drmInfo?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "GeneralMediaProvider(name: $name)"
    }

    /**
     * For example, a key hashing to -42 gives the id "42". Int.MIN_VALUE has no positive
     * counterpart, so abs leaves it negative.
     */
    private fun createMediaId() = abs(assetKey.hashCode()).toString()

    private fun buildCoverKey() = "cover_${coverKey}"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralMediaProvider> {

            override fun createFromParcel(source: Parcel): GeneralMediaProvider {
                return GeneralMediaProvider(source)
            }

            override fun newArray(size: Int): Array<GeneralMediaProvider?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a license URL with a token, parcelled in that order; reading back requires both to be
     * non-null, and equals and hashCode compare both.
     */
    class DrmInfo(
        val licenseUrl: String,
        val token: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(licenseUrl)
            out.writeString(token)
        }

        class DrmInfoCreator : Parcelable.Creator<DrmInfo> {

            override fun createFromParcel(parcel: Parcel): DrmInfo {
                return DrmInfo(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DrmInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DrmInfo> = DrmInfoCreator()
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is DrmInfo) return false

            return when {
                licenseUrl != other.licenseUrl -> false
                token != other.token -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = licenseUrl.hashCode()
            result = 31 * result + token.hashCode()
            return result
        }

        override fun toString(): String {
            return "DrmInfo(licenseUrl=$licenseUrl, token=$token)"
        }

    }
}
