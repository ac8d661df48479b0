/*
 * Adapts an Android TextView to the multiplatform TextView, forwarding text, selection, color and
 * resource calls to the wrapped view. It is open so that ButtonViewImpl can extend it.
 */
package eu.ralravik.core.ui.MPView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.extensions.getColorCompat
import eu.ralravik.multiplatform.ui.view.TextView

open class TextViewImpl(
    private val androidTextView: android.widget.TextView
) : ViewImpl(androidTextView), TextView {

    override fun getText(): CharSequence {
        return androidTextView.text
    }

    override fun setText(text: CharSequence) {
        androidTextView.text = text
    }

    override fun clear() {
        // Clearing stores an empty string, so getText afterwards returns empty text.
        setText("")
    }

    override fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        super.setBackgroundColorRes(colorRes)
    }

    override fun setBackgroundDrawableRes(@DrawableRes backgroundRes: Int) {
        super.setBackgroundDrawableRes(backgroundRes)
    }

    override fun setIsBold(value: Boolean) {
        if (value) {
            // Bold is expressed by swapping between two text appearance styles, so the call also
            // replaces any other attributes those styles define.
            androidTextView.setTextAppearance(R.style.DetailHeaderNameWinner)
        } else {
            androidTextView.setTextAppearance(R.style.DetailHeaderName)
        }
    }

    override fun setSelected(selected: Boolean) {
        androidTextView.isSelected = selected
    }

    @ColorRes

    override fun setTextColorRes(@ColorRes textColor: Int) {
        val context = androidTextView.context
        // The resource id is first resolved to a color int through the context, because
        // setTextColor expects a color value, not a resource id.
        androidTextView.setTextColor(context.getColorCompat(textColor))
    }

    @StringRes

    override fun setTextRes(@StringRes textResId: Int) {
        androidTextView.setText(textResId)
    }
}
