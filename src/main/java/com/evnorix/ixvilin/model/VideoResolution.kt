/*
 * Parcelable video size, written as width then height. It sorts by pixel area but compares for
 * equality by exact width and height. Because of this, compareTo can return 0 for two resolutions
 * that are not equal, such as 1920×1080 and 1080×1920.
 */
package com.evnorix.ixvilin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.Format

class VideoResolution(val width: Int, val height: Int) :
    Comparable<VideoResolution>, Parcelable {

    /**
     * Copies the Format's width and height as they are, with no checks.
     */
    constructor(format: Format) : this(format.width, format.height)

    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * The area is computed in Int. For example, 1280×720 gives 921600 and sorts below 1920×1080,
     * which gives 2073600.
     */
    override fun compareTo(other: VideoResolution) = (width * height).compareTo(
        other.width * other.height
    )

    override fun describeContents() = 0

    @Suppress("ReplaceCallWithBinaryOperator")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoResolution) {
            return false
        }
        if (width != other.width) {
            return false
        }
        return height == other.height
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    /**
     * Joins width and height with the multiplication sign, so 1920 by 1080 prints as "1920×1080".
     */
    override fun toString() = "${width}\u00D7${height}"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoResolution> {

            override fun createFromParcel(source: Parcel) = VideoResolution(source)

            override fun newArray(size: Int) = arrayOfNulls<VideoResolution?>(size)

        }
    }

}
