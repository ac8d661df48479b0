/*
 * Parcelable metadata for a media item, in which only id is required. writeToParcel writes format
 * version 2, and readFromParcel also accepts version 1 parcels, which lack the season, episode and
 * live channel fields. The thumbnail never enters the parcel: it is stored in BitmapCache under a
 * key built from id and looked up by the same key when the item is read back. CREATOR goes through
 * MediaInfoCreator into the companion's readFromParcel. Equality and hashing cover every property,
 * thumbnail included.
 */
package com.evnorix.ixvilin.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.playback.BitmapCache
import com.evnorix.ixvilin.utils.extensions.readDate
import com.evnorix.ixvilin.utils.extensions.readInteger
import com.evnorix.ixvilin.utils.extensions.readBoolean as readNullableBoolean
import com.evnorix.ixvilin.utils.extensions.readLong as readNullableLong
import com.evnorix.ixvilin.utils.extensions.writeDate
import com.evnorix.ixvilin.utils.extensions.writeInteger
import com.evnorix.ixvilin.utils.extensions.writeBoolean as writeNullableBoolean
import com.evnorix.ixvilin.utils.extensions.writeLong as writeNullableLong
import java.util.Date

class MediaInfo(
    val id: String,
    val externalId: String? = null,
    val originalTitle: String? = null,
    val localTitle: String? = null,
    val episodeTitle: String? = null,
    val totalDuration: Long? = null,
    val isLiveStream: Boolean? = null,
    val productCategory: ProductCategory? = null,
    val seriesTitle: String? = null,
    val thumbnail: Bitmap? = null,
    val ageLimit: Int? = null,
    val premiereDate: Date? = null,
    val annotation: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val liveChannelNumber: Int? = null,
    val liveChannelName: String? = null
) : Parcelable {

    /**
     * The parcel stores these constants by ordinal, so reordering or inserting constants changes
     * how existing parcels decode. Only appending at the end keeps old data readable.
     */
    enum class ProductCategory {
        MOVIE,
        EPISODE,
        BONUS,
        TRAILER,
        VIDEOPART,
        LIVESTREAM,
        SIMULCAST,
        SERIES,
        SEASON,
        COLLECTION,
        PROMOTION,
        BUNDLE
    }

    /**
     * The field order here must match readFromParcel exactly. Any new field has to be appended and
     * guarded by a higher version number. Items that share an id also share one thumbnail cache
     * key.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Version 2 means the season, episode and live channel fields follow annotation;
        // readFromParcel reads them only when the version is greater than 1.
        dest.writeInt(2) // format version
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(originalTitle)
        dest.writeString(localTitle)
        dest.writeString(episodeTitle)
        // Each nullable writer here and below must line up, position for position, with its
        // matching nullable reader in readFromParcel.
        dest.writeNullableLong(totalDuration)
        dest.writeNullableBoolean(isLiveStream)
        // A null category is written as -1, and any other category as its ordinal; for example
        // EPISODE is written as 1.
        dest.writeInt(productCategory?.ordinal ?: -1)
        dest.writeString(seriesTitle)
        dest.writeInteger(ageLimit)
        dest.writeDate(premiereDate)
        dest.writeString(annotation)
        dest.writeInteger(seasonNumber)
        dest.writeInteger(episodeNumber)
        dest.writeInteger(liveChannelNumber)
        dest.writeString(liveChannelName)
        // The thumbnail is kept in a cache instead of the parcel
        BitmapCache.putBitmap(
            "MediaInfo_$id",
            thumbnail
        )
    }

    override fun describeContents() = 0

    /**
     * Compares every property, thumbnail included, so a copy read back from a parcel matches only
     * if the cache returns an equal bitmap.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaInfo) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (externalId != other.externalId) {
            return false
        }
        if (originalTitle != other.originalTitle) {
            return false
        }
        if (localTitle != other.localTitle) {
            return false
        }
        if (episodeTitle != other.episodeTitle) {
            return false
        }
        if (totalDuration != other.totalDuration) {
            return false
        }
        if (isLiveStream != other.isLiveStream) {
            return false
        }
        if (productCategory != other.productCategory) {
            return false
        }
        if (seriesTitle != other.seriesTitle) {
            return false
        }
        if (thumbnail != other.thumbnail) {
            return false
        }
        if (ageLimit != other.ageLimit) {
            return false
        }
        if (premiereDate != other.premiereDate) {
            return false
        }
        if (annotation != other.annotation) {
            return false
        }
        if (seasonNumber != other.seasonNumber) {
            return false
        }
        if (episodeNumber != other.episodeNumber) {
            return false
        }
        if (liveChannelNumber != other.liveChannelNumber) {
            return false
        }
        if (liveChannelName != other.liveChannelName) {
            return false
        }
        return true
    }

    /**
     * Hashes the same properties equals compares, combining them with a multiplier of 31; a null
     * property contributes 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (originalTitle?.hashCode() ?: 0)
        result = 31 * result + (localTitle?.hashCode() ?: 0)
        result = 31 * result + (episodeTitle?.hashCode() ?: 0)
        result = 31 * result + (totalDuration?.hashCode() ?: 0)
        result = 31 * result + (isLiveStream?.hashCode() ?: 0)
        result = 31 * result + (productCategory?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (ageLimit?.hashCode() ?: 0)
        result = 31 * result + (premiereDate?.hashCode() ?: 0)
        result = 31 * result + (annotation?.hashCode() ?: 0)
        result = 31 * result + (seasonNumber?.hashCode() ?: 0)
        result = 31 * result + (episodeNumber?.hashCode() ?: 0)
        result = 31 * result + (liveChannelNumber?.hashCode() ?: 0)
        result = 31 * result + (liveChannelName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaInfo(" +
                "id=$id, " +
                "externalId=$externalId, " +
                "originalTitle=$originalTitle, " +
                "localTitle=$localTitle, " +
                "episodeTitle=$episodeTitle, " +
                "totalDuration=$totalDuration, " +
                "isLiveStream=$isLiveStream, " +
                "productCategory=$productCategory, " +
                "seriesTitle=$seriesTitle, " +
                "thumbnail=$thumbnail, " +
                "ageLimit=$ageLimit, " +
                "premiereDate=$premiereDate, " +
                "annotation=$annotation, " +
                "seasonNumber=$seasonNumber, " +
                "episodeNumber=$episodeNumber, " +
                "liveChannelNumber=$liveChannelNumber, " +
                "liveChannelName=$liveChannelName" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> =
            MediaInfoCreator(MediaInfo.Companion)

        /**
         * Named arguments are evaluated in the order they are written, so the parcel reads below
         * happen top to bottom. That order must mirror writeToParcel.
         */
        internal fun readFromParcel(source: Parcel): MediaInfo {
            val version = source.readInt()
            // The id must be present; a null string read here throws NullPointerException.
            val id = source.readString()!!
            return MediaInfo(
                id = id,
                externalId = source.readString(),
                originalTitle = source.readString(),
                localTitle = source.readString(),
                episodeTitle = source.readString(),
                totalDuration = source.readNullableLong(),
                isLiveStream = source.readNullableBoolean(),
                productCategory = source.readInt().let {
                    // For example 1 decodes to EPISODE and -1 to null. An ordinal past the end of
                    // the enum throws ArrayIndexOutOfBoundsException.
                    if (it >= 0) {
                        ProductCategory.values()[it]
                    } else {
                        null
                    }
                },
                seriesTitle = source.readString(),
                ageLimit = source.readInteger(),
                premiereDate = source.readDate(),
                annotation = source.readString(),
                seasonNumber = if (version > 1) source.readInteger() else null,
                episodeNumber = if (version > 1) source.readInteger() else null,
                liveChannelNumber = if (version > 1) source.readInteger() else null,
                liveChannelName = if (version > 1) source.readString() else null,
                thumbnail = BitmapCache.getBitmap("MediaInfo_$id")
            )
        }

    }

}
