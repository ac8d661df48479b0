/*
 * Base for providers that forward the MediaProvider members to an inner delegate,
 * internalMediaProvider, which a subclass must assign before any member is used. attach stores the
 * fragment before attaching the delegate, and detach detaches the delegate before clearing it, so
 * getIxviLinFragment returns a fragment only between those calls. Equality and hashing come from
 * the delegate too, so a wrapper equals itself, its delegate, or another wrapper whose delegate
 * equals its own.
 */
package com.evnorix.ixvilin.providers

import android.content.Context
import android.graphics.Bitmap
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.NextPlayController
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.MediaInfo
import java.util.Date
import player.playback.OverlayView
import thumbnails.ThumbnailProvider

abstract class MediaProviderWrapper : MediaProvider {
    /**
     * Reading it before a subclass assigns it throws; requireInternalMediaProvider turns that into
     * an IllegalStateException with a clear message.
     */
    protected lateinit var internalMediaProvider: MediaProvider
    private var ixviLinFragment: IxviLinFragment? = null

    override val coverImageBitmap: Bitmap?
        get() = internalMediaProvider.coverImageBitmap

    override val mediaInfo: MediaInfo
        get() = internalMediaProvider.mediaInfo

    override val nextPlayController: NextPlayController?
        get() = internalMediaProvider.nextPlayController

    override val thumbnailProvider: ThumbnailProvider?
        get() = internalMediaProvider.thumbnailProvider

    override var isRequiredAutoPlay: Boolean
        get() = internalMediaProvider.isRequiredAutoPlay
        set(value) {
            internalMediaProvider.isRequiredAutoPlay = value
        }

    override fun attach(ixviLin: IxviLinFragment) {
        ixviLinFragment = ixviLin
        internalMediaProvider.attach(ixviLin)
    }

    override fun detach() {
        internalMediaProvider.detach()
        ixviLinFragment = null
    }

    override fun describeContents(): Int {
        return 0
    }

    fun requireInternalMediaProvider(): MediaProvider {
        // Goes through the lateinit property reference, so the check itself does not throw the
        // uninitialized-access error.
        check(::internalMediaProvider.isInitialized) { "Internal media provider is not initialized" }
        return internalMediaProvider
    }

    protected fun getIxviLinFragment(): IxviLinFragment? {
        return ixviLinFragment
    }

    /**
     * False while detached, since a null fragment gives null, which never equals this.
     */
    open fun isCurrentProvider(): Boolean {
        return getIxviLinFragment()?.getMediaProvider() == this
    }

    override fun load(context: Context): MediaProvider.LoadResult {
        return internalMediaProvider.load(context)
    }

    override fun onGetContentPosition(position: Long): Long? {
        return internalMediaProvider.onGetContentPosition(position)
    }

    override fun onLiveRestart(date: Date): Boolean {
        return internalMediaProvider.onLiveRestart(date)
    }

    override fun onPlaybackError(error: OverlayView): Boolean {
        return internalMediaProvider.onPlaybackError(error)
    }

    override fun onPrepared() {
        internalMediaProvider.onPrepared()
    }

    override fun onSetContentPosition(position: Long): Boolean {
        return internalMediaProvider.onSetContentPosition(position)
    }

    override fun onSetPlaying(playing: Boolean) {
        internalMediaProvider.onSetPlaying(playing)
    }

    /**
     * Checks identity first, then the delegate against the argument itself, then against the
     * argument's own delegate when it is a wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                internalMediaProvider == other ||
                internalMediaProvider == (other as? MediaProviderWrapper)?.internalMediaProvider
    }

    override fun hashCode(): Int {
        return internalMediaProvider.hashCode()
    }
}
