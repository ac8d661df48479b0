/*
 * Builds a spinner-like row by inflating the spinner layout into this ConstraintLayout and then
 * styling it from XML attributes. The init block inflates the layout and looks up label and
 * selected before the setup methods run, because the fill-style setup changes those views. Two
 * styleables are read in turn: SpinnerView picks the fill style, and IconifiedView supplies an
 * optional start icon.
 */
package eu.ralravik.core.ui.spinner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import eu.ralravik.core.ui.R

open class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Default fill style, used when the fill_style attribute is absent; it keeps the layout as
         * inflated.
         */
        const val LABEL_FILL_STYLE = 0

        /** subject takes all space except label - so bigger text possibility */
        const val SUBJECT_FILL_STYLE = 1
    }

    val label: TextView
    val selected: TextView
    /**
     * Text size for selected in the subject fill style, applied in dp units rather than sp.
     */
    private val subjectFillTextSize = 16f

    init {
        inflate(context, R.layout.spinner, this)
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_list_selector, context.theme)
        label = findViewById(R.id.spinnerLabel)
        selected = findViewById(R.id.spinnerSelected)

        setupSpinnerAttributes(attrs)
        setupIconifiedAttributes(attrs)
    }


    /**
     * Shows the icon view only when iconStart is set; otherwise its visibility stays as the layout
     * defines it.
     */
    private fun setupIconifiedAttributes(attrs: AttributeSet?) {
        val iconifiedTypedArray =
            context
                .theme
                .obtainStyledAttributes(attrs, R.styleable.IconifiedView, 0, 0)
        val iconStart = iconifiedTypedArray.getDrawable(R.styleable.IconifiedView_iconStart)
        iconifiedTypedArray.recycle()
        if (iconStart != null) {
            val icon = findViewById<ImageView>(R.id.icon)
            icon.setImageDrawable(iconStart)
            icon.visibility = View.VISIBLE
        }

    }

    private fun setupSpinnerAttributes(attrs: AttributeSet?) {
        val spinnerTypedArray =
            context
                .theme
                .obtainStyledAttributes(attrs, R.styleable.SpinnerView, 0, 0)
        // With SUBJECT_FILL_STYLE the label shrinks to the width of its content, and selected gets
        // the larger size and a normal typeface.
        if (spinnerTypedArray.getInt(R.styleable.SpinnerView_fill_style, LABEL_FILL_STYLE) ==
            SUBJECT_FILL_STYLE
        ) {
            label.layoutParams = label.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            selected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subjectFillTextSize)
            selected.setTypeface(Typeface.create(selected.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
        spinnerTypedArray.recycle()
    }

}
