/*
 * Draws the given bitmap onto the receiver itself at the top-left corner and returns that same
 * receiver.
 */
package com.evnorix.ixvilin.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas

fun Bitmap.overlay(bitmap:Bitmap):Bitmap {
    val canvas = Canvas(this)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return this
}
