/*
 * Loads a drawable resource, tints it black and renders it into a Bitmap, returning null when no
 * drawable can be resolved for the id.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object IconLoaderImpl: IconLoader {
    override fun load(context: Context, @DrawableRes resId: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, resId)

        return drawable?.let {
            // mutate() gives this drawable its own state, so the tint does not reach other
            // drawables loaded from the same resource.
            drawable.mutate().setTint(ContextCompat.getColor(context, android.R.color.black))
            drawable.toBitmap()
        }
    }
}
