/*
 * Context helpers that resolve themed attributes, colors and drawables, and find the Activity
 * behind wrapped contexts.
 */
package eu.ralravik.core.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

@ColorInt
fun Context.getThemedAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so an attribute that points to a color resource yields the
    // final value in data.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * Unwrap an Activity that even wrapped into ContextWrappers
 */
tailrec fun Context.unwrapActivity(): Activity? {
    // Recurses through each wrapper's base context until an Activity is found; a chain that ends
    // in a context that is neither gives null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.unwrapActivity()
        else -> null
    }
}

fun Context.getColorCompat(id: Int): Int {
    // The context's theme is passed so that theme-dependent colors resolve for this context.
    return ResourcesCompat.getColor(resources, id, theme)
}

fun Context.getDrawableCompat(id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, theme)
}
