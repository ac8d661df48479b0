/*
 * Defines four event kinds (ads, positions, watched durations and end offsets) as one sealed
 * class. Each subtype parcels its id first and then its own fields, with enums stored by name.
 * compareTo ranks events by kind through EventTypeIndex and only then compares values within one
 * kind. A sorted collection therefore places all ads before positions, then durations, then ends.
 */
package com.evnorix.ixvilin.utils.events

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private, so only the nested subclasses can extend Event; each passes its own
 * id up.
 */
sealed class Event private constructor(
    private val eventId: Int
) : Comparable<Event>, Parcelable {
    data class Ad(
        val id: Int,
        val type: AdType,
        val event: AdEvent
    ) : Event(id) {
        enum class AdType {
            PREROLL, MIDROLL, POSTROLL
        }

        enum class AdEvent {
            STARTED, ENDED
        }
        companion object CREATOR : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                // Reads the id, then the type and event names, in the order writeToParcel writes
                // them; an unknown name makes valueOf throw.
                return Ad(
                    id = parcel.readInt(),
                    type = AdType.valueOf(parcel.readString()!!),
                    event = AdEvent.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Ad?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(type.name)
            out.writeString(event.name)
        }
    }
    /**
     * Holds a position and a mode that is LOWER or HIGHER_OR_EQUAL; compareTo looks only at the
     * position, not the mode.
     */
    data class Position(
        val id: Int,
        val position: Long,
        val mode: PositionMode
    ) : Event(id) {
        companion object CREATOR : Parcelable.Creator<Position> {
            override fun createFromParcel(parcel: Parcel): Position {
                return Position(
                    id = parcel.readInt(),
                    position = parcel.readLong(),
                    mode = PositionMode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Position?> {
                return arrayOfNulls(size)
            }
        }

        enum class PositionMode {
            LOWER, HIGHER_OR_EQUAL
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order id, position, mode must match createFromParcel above.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeLong(position)
            out.writeString(mode.name)
        }
    }
    /**
     * Parcels as the id followed by the duration; the CREATOR reads them back in that order.
     */
    data class WatchedDuration(
        val id: Int,
        val duration: Long
    ) : Event(id) {
        companion object CREATOR : Parcelable.Creator<WatchedDuration> {
            override fun createFromParcel(parcel: Parcel): WatchedDuration {
                return WatchedDuration(
                    id = parcel.readInt(),
                    duration = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<WatchedDuration?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeLong(duration)
        }
    }
    data class End(
        val id: Int,
        val offset: Long
    ) : Event(id) {
        companion object CREATOR : Parcelable.Creator<End> {
            override fun createFromParcel(parcel: Parcel): End {
                return End(
                    id = parcel.readInt(),
                    offset = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<End?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeLong(offset)
        }
    }

    // Orders by event kind first, then within a kind by its own value (times in whole seconds).
    override fun compareTo(other: Event) = when (val order = EventTypeIndex(this) - EventTypeIndex(other)) {
        // For Position, WatchedDuration and End, each value is divided by 1000 and truncated
        // toward zero before comparing. Values in the same whole second therefore compare equal:
        // 2500 vs 2100 gives 0, and 2500 vs 1600 gives a positive result.
        0 -> when (this) {
            is Ad -> {
                // STARTED and ENDED are the only two constants, so eventOrder lies in -1..1.
                val eventOrder = event.ordinal - (other as Ad).event.ordinal
                val typeOrder = type.ordinal - other.type.ordinal
                // Multiplying the type difference by 10 lets type dominate, since eventOrder never
                // reaches 10: PREROLL ENDED vs MIDROLL STARTED gives -1*10 + 1 = -9, so the
                // preroll sorts first; the ad id plays no part.
                typeOrder * 10 + eventOrder
            }
            is Position -> (position / 1000).compareTo((other as Position).position / 1000)
            is WatchedDuration -> (duration / 1000).compareTo((other as WatchedDuration).duration / 1000)
            is End -> (offset / 1000).compareTo((other as End).offset / 1000)
        }
        else -> order
    }
}
