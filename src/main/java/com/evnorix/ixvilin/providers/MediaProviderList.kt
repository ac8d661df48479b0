/*
 * Wraps an ordered list of providers restored from a Parcel and forwards calls to the provider at
 * index, moving on through a playback listener added on attach and removed on detach. selectIndex
 * either swaps the delegate at once or, when this list is the fragment's current provider, forces
 * autoplay and hands itself back to the fragment with setMediaProvider. load then lines the
 * delegate up with index, tells listeners if it changed, and returns the current provider's load
 * result. Between such a hand-back and the next load, equals returns false for every argument.
 */
package com.evnorix.ixvilin.providers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.playback.ThreadSafeCollection
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.build
import com.evnorix.ixvilin.utils.extensions.readBoolean as readNullableBoolean
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import com.evnorix.ixvilin.utils.extensions.startNamedThread
import com.evnorix.ixvilin.utils.extensions.writeBoolean as writeNullableBoolean
import ixvilin.events.ProviderListListener

/**
 * Built only by CREATOR, reading the providers, then index, then forceAutoPlay, the same order
 * writeToParcel writes them.
 */
class MediaProviderList private constructor(
    inParcel: Parcel
) : MediaProviderWrapper() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaProviderList> {
            override fun createFromParcel(source: Parcel): MediaProviderList {
                return MediaProviderList(source)
            }

            override fun newArray(size: Int): Array<MediaProviderList?> {
                return arrayOfNulls(size)
            }
        }
    }

    private var parallelLoad: Boolean = true
    private val listeners: Collection<ProviderListListener> = ThreadSafeCollection(HashSet())
    private val playbackListener = PlaylistAdvanceListener(this)
    private val equalsPredicate = { other: Any? -> isSameList(other) }
    private val falsePredicate = { _: Any? -> false }
    /**
     * Points at either equalsPredicate or falsePredicate; equals always goes through it.
     */
    private var equalsHandler: (other: Any?) -> Boolean

    /**
     * The `!!` throws if the parcel held a null array; the array order defines every index.
     */
    val mediaProviders: List<MediaProvider> =
        inParcel.readParcelableArray(MediaProvider::class.java.classLoader)?.map { it as MediaProvider }!!
    /**
     * Not range-checked here, but init reads mediaProviders[index], so a bad value throws during
     * construction.
     */
    var index: Int = inParcel.readInt()
        private set
    private var forceAutoPlay: Boolean = inParcel.readNullableBoolean()!!

    /**
     * Reads true while forceAutoPlay is set, whatever the current provider says; the setter only
     * reaches the current provider and leaves forceAutoPlay as it is.
     */
    override var isRequiredAutoPlay: Boolean
        get() {
            return forceAutoPlay || currentProvider.isRequiredAutoPlay
        }
        set(value) {
            currentProvider.isRequiredAutoPlay = value
        }

    val currentProvider: MediaProvider
        get() {
            return internalMediaProvider
        }

    init {
        internalMediaProvider = mediaProviders[index]
        equalsHandler = equalsPredicate
    }

    override fun attach(ixviLin: IxviLinFragment) {
        super.attach(ixviLin)
        ixviLin.playbackListeners.addNonNull(playbackListener)
    }

    override fun detach() {
        getIxviLinFragment()?.playbackListeners?.removeNonNull(playbackListener)
        super.detach()
    }

    /**
     * Same, negative or too-large indexes are ignored, so with 3 providers advancing from index 2
     * to 3 does nothing.
     */
    fun selectIndex(newIndex: Int) {
        if (index == newIndex ||
            newIndex < 0 ||
            newIndex >= mediaProviders.size
        ) return

        index = newIndex

        if (isCurrentProvider()) {
            // Never equal to anything until the next load
            equalsHandler = falsePredicate
            forceAutoPlay = true
            getIxviLinFragment()?.setMediaProvider(this@MediaProviderList)
        } else {
            // When this list is not the fragment's provider, only the delegate changes and nothing
            // is reloaded.
            internalMediaProvider = mediaProviders[index]
        }
    }

    override fun load(context: Context): MediaProvider.LoadResult {
        // Equality comes back on here, closing the window opened by selectIndex.
        equalsHandler = equalsPredicate

        val nextProvider = mediaProviders[index]
        // Identity check, so listeners are told only when the delegate object really changes.
        if (internalMediaProvider !== nextProvider) {
            internalMediaProvider = nextProvider
            listeners.forEach { it.onProvidersChanged(this, index) }
        }

        var loadResult: MediaProvider.LoadResult? = null
        if (parallelLoad) {
            // Loads every provider on its own thread and keeps the result of the current one
            build(mediaProviders.size) { barrier ->
                for (provider in mediaProviders) {
                    // Each provider loads on its own named thread; only the result from the
                    // provider that is currentProvider is kept, and each thread reports to the
                    // barrier after loading.
                    startNamedThread("MediaProviderList::load.${provider.mediaInfo.id}") {
                        val result = provider.load(context)
                        if (provider === currentProvider) loadResult = result
                        barrier.completeTask()
                    }
                }
            }
        } else {
            loadResult = currentProvider.load(context)
        }
        // Throws when no result was recorded for the current provider.
        return loadResult ?: throw IllegalStateException()
    }

    /**
     * The write order must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(mediaProviders.toTypedArray(), flags)
        parcel.writeInt(index)
        parcel.writeNullableBoolean(forceAutoPlay)
    }

    private fun isSameList(other: Any?): Boolean {
        return if (other is MediaProviderList) {
            mediaProviders == other.mediaProviders && index == other.index
        } else {
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        return equalsHandler(other)
    }

    override fun hashCode(): Int {
        // Example: index 2 gives the list's hash times 31 plus 2.
        return mediaProviders.hashCode() * 31 + index
    }

    override fun toString(): String {
        return "MediaProviderList(" +
                "mediaProviders: [${mediaProviders.joinToString(", ") { it.toString() }}], " +
                "index: $index)"
    }
}
