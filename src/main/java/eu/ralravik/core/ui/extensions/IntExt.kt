/*
 * Converts between dp and px using the system display density, and resolves color resources.
 */
package eu.ralravik.core.ui.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

fun getDpToPx(dp: Int): Int {
    // The result is truncated: 3 dp at density 2.625 is 7.875 px, which becomes 7.
    return getDpToPxF(dp).toInt()
}

fun getDpToPxF(dp: Int): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

fun getPxToDp(px: Int): Int {
    // This also truncates: 10 px at density 2.625 is about 3.8 dp, which becomes 3.
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

@ColorInt
fun Int.resToColor( context: Context ): Int {
    return ContextCompat.getColor(context, this)
}

/**
 * dp to px with system density, truncated like getDpToPx.
 */
val Int.dpToPx: Int
    @JvmName("dpToPx") get() = getDpToPx(this)
