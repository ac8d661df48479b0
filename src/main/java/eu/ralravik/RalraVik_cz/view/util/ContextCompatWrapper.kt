/*
 * Wraps ContextCompat.getColor in an instance method, turning a color resource id into a resolved
 * color int.
 */
package eu.ralravik.RalraVik_cz.view.util

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ContextCompatWrapper {
    @ColorInt fun getColor(context: Context, @ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }
}
