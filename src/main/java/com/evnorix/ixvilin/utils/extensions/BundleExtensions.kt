/*
 * Bundle helpers: a nullable Long is stored wrapped in a LongBox parcelable, an enum is stored as
 * its ordinal with -1 for null, and a serializable is read back with an unchecked cast.
 */
package com.evnorix.ixvilin.utils.extensions

import android.os.Bundle

fun Bundle.getLong(key:String):Long? {
    return getParcelable<LongBox>(key)?.value
}

@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getSerializable(key: String): T? {
    return this.getSerializable(key) as? T
}

inline fun <reified T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}

fun Bundle.putLong(key: String, value: Long?) = putParcelable(key, LongBox(value))
