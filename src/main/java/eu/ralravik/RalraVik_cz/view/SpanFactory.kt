/*
 * Injectable wrapper that creates Android text spans and spannable strings, so callers obtain them
 * through an instance instead of constructing them directly.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SpanFactory @Inject constructor(){
    /**
     * Resolves the colour resource against the given context before building the span. The
     * overload below takes a colour int that is already resolved.
     */
    fun getTextColorSpan(context: Context, @ColorRes colorRes: Int): ForegroundColorSpan {
        return ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
    }

    fun getTextColorSpan(@ColorInt color: Int): ForegroundColorSpan {
        return ForegroundColorSpan(color)
    }

    /**
     * The single-argument AbsoluteSizeSpan reads size as pixels, not dp.
     */
    fun getAbsoluteSizeSpan(size: Int): AbsoluteSizeSpan {
        return AbsoluteSizeSpan(size)
    }

    fun getEllipsisEndSpan(): Any = TextViewSpannableTrim.getEllipsisEndSpan()


    fun getImageSpan(context: Context, @DrawableRes drawableRes: Int): ImageSpan {
        // Aligns the image's bottom with the text baseline rather than with the bottom of the
        // line.
        return ImageSpan(context, drawableRes, ImageSpan.ALIGN_BASELINE)
    }

    fun getSpannableString(text: String): SpannableString {
        return SpannableString(text)
    }

    fun getTypefaceSpan(type: Int): StyleSpan {
        return StyleSpan(type)
    }
}
