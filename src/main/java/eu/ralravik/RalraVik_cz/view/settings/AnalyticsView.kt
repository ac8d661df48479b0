/*
 * Settings row with a switch for the analytics consent option, labelled from the translation
 * table.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.customSwitch.SwitchView

class AnalyticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SwitchView(context, attrs, defStyleAttr) {
    init {
        switchLabel.text = Translate.INSTANCE.get(R.string.PHP_TRANS_USER_GDPR_ANALYTICS)
        // Clicks anywhere on the row are passed on to the switch, so the whole row toggles it.
        setOnClickListener {
            switch.performClick()
        }
    }

}
