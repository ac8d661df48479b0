package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Holds the place of an odds button in the bookmaker rows (bookmaker_info_odds_*): a plain view
 * that takes the button's space; no code in the tree fills it.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
