/*
 * Parcelable key that carries a stream index alongside ExoPlayer's period, group and track
 * indices. It can only be created from a Parcel. The private constructor reads the fields in
 * exactly the order writeToParcel writes them, after a leading format version.
 */
package com.evnorix.ixvilin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.offline.StreamKey

class IndexedStreamKey : Parcelable {

    val streamIndex: Int
    private val periodIndex: Int
    private val groupIndex: Int
    private val trackIndex: Int

    private constructor(source: Parcel) {
        // The version is read and discarded, but it still has to be consumed so the four index
        // reads stay aligned with what writeToParcel wrote.
        source.readInt() // format version
        streamIndex = source.readInt()
        periodIndex = source.readInt()
        groupIndex = source.readInt()
        trackIndex = source.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // format version
        dest.writeInt(streamIndex)
        dest.writeInt(periodIndex)
        dest.writeInt(groupIndex)
        dest.writeInt(trackIndex)
    }

    override fun describeContents() = 0

    /**
     * Only the period, group and track indices go into the StreamKey, so streamIndex is dropped.
     */
    fun toStreamKey() = StreamKey(
        periodIndex,
        groupIndex,
        trackIndex
    )

    override fun toString(): String {
        return "IndexedStreamKey(" +
                "streamIndex: $streamIndex, " +
                "periodIndex: $periodIndex, " +
                "groupIndex: $groupIndex, " +
                "trackIndex: $trackIndex" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IndexedStreamKey> {

            override fun createFromParcel(source: Parcel): IndexedStreamKey {
                return IndexedStreamKey(source)
            }

            override fun newArray(size: Int): Array<IndexedStreamKey?> {
                return arrayOfNulls(size)
            }
        }
    }

}
