package eu.ralravik.RalraVik_cz.utils.shortcuts

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * Loads a drawable resource as a bitmap for a launcher shortcut icon.
 */
interface IconLoader {

    fun load(context: Context, @DrawableRes resId: Int): Bitmap?
}
