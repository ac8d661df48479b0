/*
 * Holds a stream source and its language so the pair can pass through an Android Parcel.
 */
package eu.ralravik.craplayer.component

import android.os.Parcel
import android.os.Parcelable

data class ParcelableStream(val src: String, val lang: String): Parcelable{
    /**
     * Fields are read in the order writeToParcel writes them, src then lang. A null read becomes
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The companion is named CREATOR so Android's Parcelable mechanism can find it.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableStream> {
        override fun createFromParcel(parcel: Parcel): ParcelableStream {
            return ParcelableStream(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableStream?> {
            return arrayOfNulls(size)
        }
    }

}
