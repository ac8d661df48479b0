/*
 * A button that swaps its background and text color whenever its activated flag changes. The
 * background and text color present at construction are kept as the activated look. The init block
 * reads the alternate look from XML attributes, and setActivated picks between the two pairs.
 */
package eu.ralravik.core.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import eu.ralravik.core.ui.R

class NotActiveBackgroundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var notActiveBackground: Drawable? = null
    /**
     * Captured once, after the superclass constructor has applied the XML style; any background
     * set later is replaced by this one on the next setActivated(true).
     */
    private val currentBackground = background

    private var notActiveTextColor: Int? = null
    private val currentColor = currentTextColor

    init {
        setupAttributes(attrs)
        setupTextColorAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NotActiveBackgroundButton,
            0, 0
        ).apply {
            notActiveBackground = getDrawable(R.styleable.NotActiveBackgroundButton_not_activated_background)
            recycle()
        }

        // The attribute is required: without a drawable, construction fails with
        // ExceptionInInitializerError.
        notActiveBackground ?: throw ExceptionInInitializerError(
            "No not_activated_background attribute was found. Please specify" +
                    " app:not_activated_background Drawable or use normal Button."
        )
    }

    private fun setupTextColorAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NotActiveButtonTextColor,
            0, 0
        ).apply {
            // If the attribute is absent, the default is the normal text color, so the
            // non-activated state then keeps the same color.
            notActiveTextColor = getColor(R.styleable.NotActiveButtonTextColor_not_activated_text_color, currentColor)
            recycle()
        }

        notActiveTextColor ?: throw ExceptionInInitializerError(
            "No not_activated_text_color attribute was found. Please specify" +
                    " app:not_activated_text_color Int."
        )
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        background = if(activated) {
            currentBackground
        } else {
            notActiveBackground
        }

        if(activated) {
            // Restores the color captured at construction, not whatever color was set since.
            setTextColor(currentColor)
        } else {
            setTextColor(notActiveTextColor ?: return)
        }
    }
}
