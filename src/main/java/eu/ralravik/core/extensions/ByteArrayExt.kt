/*
 * Encodes byte arrays as Base64 text through Android's Base64, with DEFAULT flags unless others
 * are given.
 */
package eu.ralravik.core.extensions

import android.util.Base64

fun ByteArray.toBase64(flags: Int = Base64.DEFAULT): String =
    Base64.encodeToString(this, flags)
