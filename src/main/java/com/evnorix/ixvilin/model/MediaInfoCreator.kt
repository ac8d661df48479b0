/*
 * Parcelable.Creator for MediaInfo that hands decoding to the companion's readFromParcel and
 * allocates null-filled arrays.
 */
package com.evnorix.ixvilin.model

import android.os.Parcel
import android.os.Parcelable

class MediaInfoCreator(
    private val companion: MediaInfo.Companion
) : Parcelable.Creator<MediaInfo> {

    override fun createFromParcel(source: Parcel) = companion.readFromParcel(source)

    override fun newArray(size: Int) = arrayOfNulls<MediaInfo?>(size)

}
