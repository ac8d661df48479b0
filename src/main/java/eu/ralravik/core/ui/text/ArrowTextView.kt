package eu.ralravik.core.ui.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import eu.ralravik.core.ui.R

/**
 * Settings row that leads somewhere: a label taking the free width and an arrow at the end.
 * Subclasses set the label text and what a click opens.
 */
open class ArrowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val label: TextView = TextView(context)
    private val arrow: ImageView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_xl)
        setPadding(padding, 0, padding, 0)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.calendar_row_height)
        setBackgroundResource(R.drawable.bg_list_selector)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The down arrow turned to point to the end of the row.
        arrow.setImageResource(R.drawable.ic_arrow_down)
        arrow.rotation = -90f
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
