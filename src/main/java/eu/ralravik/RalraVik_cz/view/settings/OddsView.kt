/*
 * Inflates the odds section layout into this view and exposes its enable switch and format
 * spinner. The two init blocks run in order, so the children are found first. Only then is the
 * whole section hidden when odds are disabled in Config.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config

/**
 * Class with whole Odds Code
 */
class OddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val oddsEnable: EnableOddsView
    val oddsFormat: OddsFormatView

    init {
        View.inflate(context, R.layout.settings_odds_part, this)
        oddsEnable = findViewById(R.id.oddsSwitchView)
        oddsFormat = findViewById(R.id.oddsSpinner)
    }

    init {
        if (!Config.INSTANCE.odds.oddsEnabled)
            visibility = View.GONE
    }
}
