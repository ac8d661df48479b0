/*
 * Supplies a single DAI stream request built from the format, asset key and optional API key, and
 * reports content position as wall-clock time since playback started minus paused time. attach
 * registers two trackers with the fragment and records the start time on first attach, and detach
 * removes them. restartPlayback resets the timing and pushes fresh sources to the fragment. It
 * runs on a seek to zero, on a behind-live-window error, or on resuming while an ad break is
 * active. The timing fields go through the parcel, so elapsed time survives a restore.
 */
package com.evnorix.ixvilin.providers

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.NextPlayController
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.MediaInfo
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import java.util.Date
import player.playback.MediaStream
import player.playback.OverlayView
import player.playback.VideoFormat
import thumbnails.ThumbnailProvider

/**
 * Media provider implementation for DAI asset playback.
 */
class DaiMediaProvider : MediaProvider {

    /**
     * These four fields are the only ones that equals, hashCode and toString use, and
     * createSources builds the stream request from them.
     */
    private val name: String
    private val format: VideoFormat
    private val assetKey: String
    private val apiKey: String?

    private val lifecycleListener = WatchedDurationTracker(this)
    private val playerListener = AdEventTracker(this)
    override val mediaInfo: MediaInfo

    private var ixviLin: IxviLinFragment? = null

    /**
     * Long.MAX_VALUE means "not started"; onGetContentPosition returns 0 while it holds, and
     * attach replaces it only in that state.
     */
    private var startTime = Long.MAX_VALUE
    override val nextPlayController: NextPlayController? = null
    override val thumbnailProvider: ThumbnailProvider? = null
    override val coverImageBitmap: Bitmap? = null
    override var isRequiredAutoPlay = true

    /**
     * These are internal, so other code in the module can set them; this class only resets them in
     * restartPlayback and carries them through the parcel.
     */
    internal var stopTime = Long.MAX_VALUE
    internal var pausedDuration = 0L

    /**
     * Reads must follow writeToParcel's order exactly, because a reordered read shifts every later
     * one; a negative format ordinal maps to null and the !! then throws.
     */
    private constructor(parcel: Parcel) {
        name = parcel.readString()!!
        format = parcel.readInt().let { if (it >= 0) VideoFormat.values()[it] else null }!!
        assetKey = parcel.readString()!!
        apiKey = parcel.readString()
        mediaInfo = parcel.readParcelable<MediaInfo>(MediaInfo::class.java.classLoader)!!

        startTime = parcel.readLong()
        stopTime = parcel.readLong()
        pausedDuration = parcel.readLong()

    }

    override fun load(context: Context): MediaProvider.LoadResult {
        return MediaProvider.LoadResult.LoadedSuccess(createSources())
    }

    override fun onPrepared() {

    }

    override fun attach(ixviLin: IxviLinFragment) {
        this.ixviLin = ixviLin
        ixviLin.playbackListeners.addNonNull(lifecycleListener)
        ixviLin.adEventListeners.addNonNull(playerListener)

        // The guard keeps a reattach, or an attach after restoring from a parcel, from resetting
        // the elapsed time.
        if (startTime == Long.MAX_VALUE) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun detach() {
        ixviLin?.playbackListeners?.removeNonNull(lifecycleListener)
        ixviLin?.adEventListeners?.removeNonNull(playerListener)
        ixviLin = null
    }

    /**
     * The incoming position is ignored: for example, start 10000, now 70000 and paused 15000 give
     * 45000 ms.
     */
    override fun onGetContentPosition(position: Long): Long? {
        return startTime.takeIf { it != Long.MAX_VALUE }?.let {
            val atTime = System.currentTimeMillis()
            val elapsedTilNow = atTime - it
            elapsedTilNow - pausedDuration
        } ?: return 0L
    }

    override fun onSetContentPosition(position: Long): Boolean {
        // Only a seek to zero is handled, by restarting the stream; any other position returns
        // false.
        return if (position == 0L) {
            restartPlayback()
            true
        } else {
            false
        }
    }

    override fun onLiveRestart(date: Date): Boolean {
        return false
    }

    override fun onPlaybackError(error: OverlayView): Boolean {
        when (error) {
            is OverlayView.PlaybackErrorKind.LiveErrorKind.BehindLiveWindowErrorKind -> {
                restartPlayback()
                return true
            }
        }

        return false
    }

    override fun onSetPlaying(playing: Boolean) {
        // Resuming while the fragment reports an active ad break reloads the stream instead of
        // continuing the current one.
        if (playing && ixviLin?.isAdBreakActive == true) {
            restartPlayback()
        }
    }

    /**
     * Resets the timing so positions count from now, then hands freshly built sources to the
     * fragment if one is attached.
     */
    private fun restartPlayback() {
        startTime = System.currentTimeMillis()
        stopTime = Long.MAX_VALUE
        pausedDuration = 0L
        ixviLin?.setStreams(createSources())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(format.ordinal)
        dest.writeString(assetKey)
        dest.writeString(apiKey)
        dest.writeParcelable(mediaInfo, flags)
        dest.writeLong(startTime)
        dest.writeLong(stopTime)
        dest.writeLong(pausedDuration)

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other is DaiMediaProvider) {
            if (name == other.name && format == other.format && assetKey == other.assetKey && apiKey == other.apiKey) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + assetKey.hashCode()
        result = 31 * result + (apiKey?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "DaiMediaProvider(name: $name, format: $format, assetKey: $assetKey, apiKey: $apiKey)"
    }

    private fun createSources(): List<MediaStream> {
        return listOf(MediaStream.DaiStream.StandardRequest(format, assetKey, apiKey))
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DaiMediaProvider> {

            override fun createFromParcel(source: Parcel): DaiMediaProvider {
                return DaiMediaProvider(source)
            }

            override fun newArray(size: Int): Array<DaiMediaProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
