/*
 * Parcelable pair of a window index and a position within that window, written as an int followed
 * by a long. Equality and hashing use both values.
 */
package com.evnorix.ixvilin.model

import android.os.Parcel
import android.os.Parcelable

internal class PlayerPosition(val window: Int, val position: Long) : Parcelable {

    /**
     * Computed once at construction; it is true only for (0, 0), not for (0, 5) or (1, 0).
     */
    val isAtStart = window == 0 && position == 0L

    /**
     * Reads in the order writeToParcel writes. There is no version marker, so changing this layout
     * breaks parcels that already exist.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(window)
        dest.writeLong(position)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerPosition) {
            return false
        }
        if (window != other.window) {
            return false
        }
        return position == other.position
    }

    override fun hashCode(): Int {
        var result = window
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerPosition(window=$window, position=$position)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerPosition> {

            override fun createFromParcel(source: Parcel) = PlayerPosition(source)

            override fun newArray(size: Int) = arrayOfNulls<PlayerPosition?>(size)

        }

    }

}
