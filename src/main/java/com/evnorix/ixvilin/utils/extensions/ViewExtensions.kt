/*
 * View helpers: render a laid-out view into a new ARGB bitmap (createBitmap rejects a zero width
 * or height), lazily find child views by id, post delayed actions, and detach a view from its
 * ViewGroup parent, yielding null when it has none.
 */
package com.evnorix.ixvilin.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

val View.bitmap: Bitmap
    get() {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bmp)
        background?.apply {
            draw(canvas)
        }
        draw(canvas)

        return bmp
    }

fun <T : View> View.bindView(@IdRes resId: Int) : Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) { requireViewById<T>(resId) }
}

fun View.postDelayedAction(delayMs: Long, action: () -> Unit) =
    postDelayed(action, delayMs)

fun View.removeFromParent(): Unit? =
    (parent as? ViewGroup)?.removeView(this)
