/*
 * An arrow row that sets itself GONE when built and sets no label or click action, so it never
 * shows.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import eu.ralravik.core.ui.text.ArrowTextView

class RateUsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ArrowTextView(context, attrs, defStyleAttr) {

    init {
        visibility = View.GONE
    }
}
