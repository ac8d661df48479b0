/*
 * Parcelable wrapper for a nullable Long. It writes an int flag, 0 for null or 1 followed by the
 * value, and createFromParcel reads the long only when that flag is non-zero.
 */
package com.evnorix.ixvilin.utils.extensions

import android.os.Parcel
import android.os.Parcelable

internal class LongBox(val value: Long?): Parcelable {

    class LongBoxCreator: Parcelable.Creator<LongBox> {
        override fun createFromParcel(parcel: Parcel): LongBox = LongBox(if (parcel.readInt() == 0) null else parcel.readLong())
        override fun newArray(i: Int): Array<LongBox?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongBox> = LongBoxCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(value)
        }
    }
}
