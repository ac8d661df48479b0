/*
 * Models the parsed layout of a DASH stream as nested immutable lists: periods hold adaptation
 * sets, and each set holds its content type, content protections and representations. Every level
 * implements Parcelable by hand so the whole tree can cross a Parcel. Parents write a child count
 * followed by the children, and readers must consume fields in exactly the order they were
 * written. Periods and adaptation sets are written inline through their own writeToParcel and
 * CREATOR. Protections and representations go through writeParcelable, so the concrete subtype of
 * each sealed interface is recorded and restored.
 */
package com.evnorix.ixvilin.utils.dash

import android.os.Parcel
import android.os.Parcelable
import com.evnorix.ixvilin.utils.extensions.toHexString

/**
 * Root of the tree; its parcel form is the period count followed by each period inline.
 */
data class DashMetadata(
    val periods: List<Period>
) : Parcelable {
    data class Period(
        val id: String,
        val adaptations: List<AdaptationItem>
    ) : Parcelable {
        /**
         * One adaptation set; either list may be empty, which parcels as a zero count and reads
         * back as an empty list.
         */
        data class AdaptationItem(
            val id: String,
            val contentType: ContentType,
            val contentProtections: List<ContentProtection>,
            val representations: List<Representation>
        ) : Parcelable {
            enum class ContentType {
                VIDEO, AUDIO
            }

            /**
             * Sealed so a representation is either Video or Audio; each subtype has its own
             * CREATOR, which readParcelable looks up by the class name written alongside it.
             */
            sealed interface Representation : Parcelable {
                data class Video(
                    override val id: String,
                    val width: Int,
                    val height: Int
                ) : Representation {
                    companion object CREATOR : Parcelable.Creator<Video> {
                        override fun createFromParcel(parcel: Parcel): Video {
                            // Fields are read in the order writeToParcel writes them: id, width,
                            // height; a null id throws at the !! assertion.
                            return Video(
                                id = parcel.readString()!!,
                                width = parcel.readInt(),
                                height = parcel.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<Video?> {
                            return arrayOfNulls(size)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeString(id)
                        out.writeInt(width)
                        out.writeInt(height)
                    }
                }

                data class Audio(
                    override val id: String
                ) : Representation {
                    companion object CREATOR : Parcelable.Creator<Audio> {
                        override fun createFromParcel(parcel: Parcel): Audio {
                            return Audio(id = parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Audio?> {
                            return arrayOfNulls(size)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeString(id)
                    }
                }

                /**
                 * Shared by both subtypes so callers can identify a representation without
                 * checking its kind.
                 */
                val id: String
            }

            companion object CREATOR : Parcelable.Creator<AdaptationItem> {
                override fun createFromParcel(parcel: Parcel): AdaptationItem {
                    // Reads the id and enum name, then a count and that many protections, then a
                    // count and that many representations, mirroring writeToParcel;
                    // ContentType.valueOf throws IllegalArgumentException if the stored name
                    // matches no constant.
                    return AdaptationItem(
                        id = parcel.readString()!!,
                        contentType = ContentType.valueOf(parcel.readString()!!),
                        contentProtections = List(parcel.readInt()) {
                            // The class loader lets readParcelable resolve the nested subtype
                            // class named in the parcel; a null result fails at !!.
                            parcel.readParcelable<ContentProtection>(AdaptationItem::class.java.classLoader)!!
                        },
                        representations = List(parcel.readInt()) {
                            parcel.readParcelable<Representation>(AdaptationItem::class.java.classLoader)!!
                        }
                    )
                }

                override fun newArray(size: Int): Array<AdaptationItem?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                // Stored by name, so the writing and reading sides must share the same constant
                // names, while ordinals may differ.
                out.writeString(contentType.name)
                out.writeInt(contentProtections.size)
                contentProtections.forEach {
                    // writeParcelable records the subtype's class name before its fields, which is
                    // what lets the reader rebuild Senc without this code naming it.
                    out.writeParcelable(it, flags)
                }
                out.writeInt(representations.size)
                representations.forEach {
                    out.writeParcelable(it, flags)
                }
            }

            sealed interface ContentProtection : Parcelable {
                /**
                 * A plain class, not a data class, so equality and hashing compare instances
                 * rather than key contents.
                 */
                class Senc(
                    val defaultKid: ByteArray
                ) : ContentProtection {
                    companion object CREATOR : Parcelable.Creator<Senc> {
                        override fun createFromParcel(parcel: Parcel): Senc {
                            return Senc(defaultKid = parcel.createByteArray()!!)
                        }

                        override fun newArray(size: Int): Array<Senc?> {
                            return arrayOfNulls(size)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeByteArray(defaultKid)
                    }

                    /**
                     * Overridden because a ByteArray in a string template prints only its
                     * identity; the key is rendered through toHexString instead.
                     */
                    override fun toString(): String {
                        return "ContentProtection.Senc(defaultKid: ${defaultKid.toHexString()})"
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Period> {
            override fun createFromParcel(parcel: Parcel): Period {
                return Period(
                    id = parcel.readString()!!,
                    adaptations = List(parcel.readInt()) {
                        // Called directly rather than through readParcelable because writeToParcel
                        // writes adaptation sets inline without a class name.
                        AdaptationItem.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Period?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(adaptations.size)
            adaptations.forEach {
                // Inline write, matching the direct CREATOR call on the read side.
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DashMetadata> {
        override fun createFromParcel(parcel: Parcel): DashMetadata {
            return DashMetadata(
                periods = List(parcel.readInt()) {
                    // Each period consumes its own fields and nested lists before the next one
                    // starts, so the stream is read strictly in sequence.
                    Period.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DashMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(periods.size)
        periods.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
