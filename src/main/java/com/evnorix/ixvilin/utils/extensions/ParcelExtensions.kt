/*
 * Nullable Date, Boolean, Int and Long values are written to a Parcel as plain primitives, with a
 * sentinel value standing for null. Reads must happen in the same order and with the matching type
 * as the writes, since a Parcel holds no field names.
 */
package com.evnorix.ixvilin.utils.extensions

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

// Long.MIN_VALUE is written in place of a null date.
fun Parcel.readDate(): Date? {
    val time = readLong()

    return if (time != Long.MIN_VALUE) {
        Date(time)
    } else {
        null
    }
}

// -1 stands for null, 0 for false and any other value for true.
fun Parcel.readBoolean(): Boolean? {
    val value = readInt()

    return if (value != -1) {
        value != 0
    } else {
        null
    }
}

fun Parcel.readInteger(): Int? {
    val value = readInt()

    // Int.MIN_VALUE is the null marker, so a written Int.MIN_VALUE also reads back as null.
    return if (value != Int.MIN_VALUE) {
        value
    } else {
        null
    }
}

fun Parcel.readLong(): Long? {
    val value = readLong()

    return if (value != Long.MIN_VALUE) {
        value
    } else {
        null
    }
}

fun Parcel.writeDate(value: Date?) {
    writeLong(value?.time ?: Long.MIN_VALUE)
}

fun Parcel.writeBoolean(value: Boolean?) {
    writeInt(when (value) {
        null -> -1
        true -> 1
        false -> 0
    })
}

fun Parcel.writeInteger(value: Int?) {
    writeInt(value ?: Int.MIN_VALUE)
}

fun Parcel.writeLong(value: Long?) {
    writeLong(value ?: Long.MIN_VALUE)
}

fun Parcel.writeParcelable(parcelable: Parcelable?) {
    writeParcelable(parcelable, 0)
}
