/*
 * Formats each byte as two uppercase hex digits, so bytes 0x0A and 0xFF give "0AFF".
 */
package com.evnorix.ixvilin.utils.extensions

fun ByteArray.toHexString(): String {
    val hexString = StringBuilder(size * 2)

    for (byte in this) {
        hexString.append(String.format("%02X", byte))
    }

    return hexString.toString()
}
