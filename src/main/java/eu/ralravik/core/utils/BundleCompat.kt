/*
 * Reads a Parcelable of type T from a Bundle. On API 33 and later it uses the typed getter; on
 * older versions it uses a safe cast, which yields null when the stored value has another type.
 */
package eu.ralravik.core.utils

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@SuppressLint("NewApi")
inline fun <reified T : Parcelable> Bundle.parcelableCompat(
    key: String,
    sdkInt: Int = Build.VERSION.SDK_INT
): T? = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable<Parcelable>(key) as? T
}
