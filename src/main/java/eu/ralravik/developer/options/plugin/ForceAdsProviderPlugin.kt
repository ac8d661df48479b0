/*
 * Lets a developer force the ads provider and toggle ads info. A switch mirrors
 * DebugMode.isAdsInfo and writes each toggle at once. A button cycles DebugMode.adsProvider
 * through a fixed list, and a label shows the current value, with an empty string shown as
 * "(config)".
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class ForceAdsProviderPlugin(val debugMode: DebugMode) : DebugModePlugin {
    /**
     * Combined provider values used in the cycle; these exact strings are stored in
     * DebugMode.adsProvider.
     */
    companion object {
        const val INVALID_ADMOB_REVIVE = "invalid-admob-revive"
        const val ADMOB_REVIVE = "admob-revive"
        const val REVIVE_ADMOB = "revive-admob"
    }

    override fun inOnCreate(activity: Activity) {
        val showAdsInfoSwitch = activity.findViewById<SwitchCompat>(R.id.ads_info_switch)

        val index = activity.findViewById<TextView>(R.id.ads_provider_text)

        val switch = activity
            .findViewById<Button>(R.id.ads_provider_change_button)

        showAdsInfoSwitch.isChecked = debugMode.isAdsInfo
        showAdsInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            debugMode.isAdsInfo = isChecked
        }
        // An empty provider means nothing is forced, so the label reads "(config)".
        val value = debugMode.adsProvider.let { if (it.isEmpty()) "(config)" else it }
        index.text = value

        switch.setOnClickListener {
            // Starting from "", presses give "revive", "admob", "revive-admob", "admob-revive",
            // "invalid-admob-revive", and then "" again. Any value not listed also restarts the
            // cycle at "revive".
            val provider = debugMode.adsProvider

            // Cycles through the forced providers; an empty value falls back to the config
            val newProvider = when (provider) {
                REVIVE_ADMOB -> ADMOB_REVIVE
                ADMOB_REVIVE -> INVALID_ADMOB_REVIVE
                INVALID_ADMOB_REVIVE -> ""
                "admob" -> REVIVE_ADMOB
                "revive" -> "admob"
                else -> "revive"
            }

            debugMode.adsProvider = newProvider
            // Same label rule as on create, applied to the value just stored.
            val newIndex = newProvider.let { if (it.isEmpty()) "(config)" else it }
            index.text = newIndex
        }
    }

    override fun inOnPause(activity: Activity) {
    }
}
