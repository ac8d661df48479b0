/*
 * Binds a labelled switch to the ODDS_IN_LIST setting. The switch starts with the stored value,
 * and each change writes the new value back and reports it to analytics as both a property and a
 * SETT_ODD event.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.customSwitch.SwitchView
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class EnableOddsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SwitchView(context, attrs, defStyleAttr) {

    init {
        switchLabel.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_SHOW_ODDS))
        setChecked(Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST))

        // The listener is attached after the initial setChecked, so loading the stored value does
        // not pass through it.
        switch.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsProvider.instance.apply {
                setProperty("sett_odds_enabled", isChecked)
                setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked)
                    .trackEvent(AnalyticsEvent.Type.SETT_ODD)
            }
            Settings.INSTANCE.setBool(Settings.Keys.ODDS_IN_LIST, isChecked)
        }

        // Clicking anywhere on the row flips the switch.
        setOnClickListener { setChecked(!switch.isChecked) }
    }
}
