/*
 * Declares a parcelable hook that maps an ad URI to another URI.
 */
package com.evnorix.ixvilin.ads

import android.net.Uri
import android.os.Parcelable

interface AdProxy : Parcelable {
    fun resolveAdUri(uri: Uri): Uri
}
