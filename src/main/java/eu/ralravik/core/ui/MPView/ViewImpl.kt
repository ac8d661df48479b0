/*
 * Wraps one Android view behind the multiplatform View interface, forwarding each call to that
 * view and converting between the two sides: Visibility and View.Constants become Android
 * constants, and the margin setters pass their value through dpToPx. The size and margin members
 * read and write the view's layout params, and each setter assigns the params back to the view so
 * that it lays itself out again. getExactWidthWithPadding measures the view on the spot, so the
 * measured width and height readers called afterwards report that measurement.
 */
package eu.ralravik.core.ui.MPView

import android.view.View.MeasureSpec
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.core.ui.extensions.getColorCompat
import eu.ralravik.core.ui.extensions.toAndroidConstant
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility

open class ViewImpl(private val androidView: android.view.View) : View, Origin(androidView) {

    override fun getExactWidthWithPadding(): Int {
        // A TextView is measured unconstrained, so its width follows its text. Other views are
        // measured at their layout params' width and height as exact sizes, or unconstrained where
        // the params hold a constant such as WRAP_CONTENT.
        when (androidView) {
            is TextView -> androidView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            else -> {
                androidView.layoutParams.run {
                    // Views other than TextView need layout params here. The measured width that
                    // results already includes the view's padding, because Android's measured size
                    // covers it.
                    androidView.measure(
                        if (width < 0) MeasureSpec.UNSPECIFIED else MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        if (height < 0) MeasureSpec.UNSPECIFIED else MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                }
            }
        }

        // Adds the horizontal margins to the measured width. For example, a view measured at 100
        // px with 8 px left and right margins returns 116. Params without margins add 0.
        val margins = when (val params = androidView.layoutParams) {
            is MarginLayoutParams -> params.leftMargin + params.rightMargin
            else -> 0
        }

        return androidView.measuredWidth + margins
    }

    override fun invalidate() {
        androidView.invalidate()
    }

    /**
     * Returns the height stored in the layout params, not the laid-out size, so it can be a
     * negative constant such as MATCH_PARENT or WRAP_CONTENT.
     */
    override fun getHeight(): Int =
        androidView.layoutParams.height

    override fun getMeasuredHeight(): Int =
        androidView.measuredHeight

    override fun getMeasuredWidth(): Int =
        androidView.measuredWidth

    override fun getPaddingLeft(): Int =
        androidView.paddingLeft

    override fun getPaddingRight(): Int =
        androidView.paddingRight

    override fun getTag(): Any? =
        androidView.tag

    /**
     * Like getHeight, the width comes from the layout params and can be a negative constant.
     */
    override fun getWidth(): Int =
        androidView.layoutParams.width

    override fun getMarginBottomDp(): Int {
        // Returns the margin as stored in the params, with no conversion back through dpToPx. Null
        // params, or params without margins, give 0.
        val params = androidView.layoutParams as? MarginLayoutParams
        return params?.bottomMargin ?: 0
    }

    override fun getMarginLeftDp(): Int {
        // Uses the same lookup and the same 0 fallback as the bottom margin.
        val params = androidView.layoutParams as? MarginLayoutParams
        return params?.leftMargin ?: 0
    }

    override fun getMarginRightDp(): Int {
        val params = androidView.layoutParams as? MarginLayoutParams
        return params?.rightMargin ?: 0
    }

    override fun getMarginTopDp(): Int {
        val params = androidView.layoutParams as? MarginLayoutParams
        return params?.topMargin ?: 0
    }

    override fun setBackgroundColorRes(@ColorRes res: Int) {
        androidView.apply {
            // Resource id 0 skips the colour lookup and sets colour int 0, which is fully
            // transparent.
            val colorInt = if (res != 0) context.getColorCompat(res) else res
            setBackgroundColor(colorInt)
        }
    }

    override fun setBackgroundDrawableRes(@DrawableRes res: Int) {
        androidView.setBackgroundResource(res)
    }

    override fun setMarginBottomDp(
        bottom: Int,
    ) {
        // The hard cast throws ClassCastException when the view's params have no margins, whereas
        // the getters fall back to 0.
        val params = androidView.layoutParams as MarginLayoutParams
        params.bottomMargin = bottom.dpToPx
        // Assigning the params back makes the view request a new layout, so the new margin takes
        // effect.
        androidView.layoutParams = params

    }

    override fun setMarginLeftDp(
        left: Int,
    ) {
        // Uses the same cast and the same reassignment as setMarginBottomDp.
        val params = androidView.layoutParams as MarginLayoutParams
        params.leftMargin = left.dpToPx
        androidView.layoutParams = params
    }

    override fun setMarginRightDp(
        right: Int,
    ) {
        val params = androidView.layoutParams as MarginLayoutParams
        params.rightMargin = right.dpToPx
        androidView.layoutParams = params
    }

    override fun setMarginTopDp(
        top: Int,
    ) {
        val params = androidView.layoutParams as MarginLayoutParams
        params.topMargin = top.dpToPx
        androidView.layoutParams = params
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            androidView.setOnClickListener(null)
        } else {
            // The clicked Android view passed to this lambda is dropped. Setting a non-null
            // listener also makes the view clickable.
            androidView.setOnClickListener {
                listener.onClick()
            }
        }
    }

    override fun setTag(tag: Any?) {
        androidView.setTag(tag)
    }

    override fun setVisibility(visibility: Visibility) {
        // Each shared Visibility value maps to the Android constant of the same name.
        androidView.visibility = when (visibility) {
            Visibility.INVISIBLE -> android.view.View.INVISIBLE
            Visibility.VISIBLE -> android.view.View.VISIBLE
            Visibility.GONE -> android.view.View.GONE
        }
    }

    override fun setWidth(width: Int) {
        // Stores the raw value in pixels, without the dpToPx conversion that the margin setters
        // apply.
        androidView.layoutParams = androidView.layoutParams.apply { this.width = width }
    }

    override fun setHeight(height: View.Constants) {
        // View.Constants values go through toAndroidConstant before they are stored.
        androidView.layoutParams = androidView.layoutParams.apply { this.height = height.toAndroidConstant() }
    }

    override fun setWidth(width: View.Constants) {
        androidView.layoutParams = androidView.layoutParams.apply { this.width = width.toAndroidConstant() }
    }

    override fun setHeight(height: Int) {
        androidView.layoutParams = androidView.layoutParams.apply { this.height = height }
    }

}
