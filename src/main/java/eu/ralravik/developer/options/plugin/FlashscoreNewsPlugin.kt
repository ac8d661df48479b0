/*
 * Shows the three-state Flashscore news override stored in DebugMode and cycles through it. A
 * button steps the value through remote config (null), on and off. After each step the label is
 * redrawn from DebugMode, so the text follows the stored value.
 */
package eu.ralravik.developer.options.plugin

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Button
import android.widget.TextView
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class FlashscoreNewsPlugin(val config: Config, private val debugMode: DebugMode) : DebugModePlugin {
    @SuppressLint("SetTextI18n")
    override fun inOnCreate(activity: Activity) {
        val switch = activity
            .findViewById<Button>(R.id.news_provider_change_button)

        val providerText = activity
            .findViewById<TextView>(R.id.news_provider_text)

        setNewText(view = providerText)
        switch.setOnClickListener {
            // Starting from null, three presses give true, then false, then null again; null
            // leaves the choice to remote config.
            val provider = debugMode.fsNewsEnabled

            val value = when (provider) {
                null -> true // remote config -> on
                true -> false // on -> off
                false -> null // off -> remote config
            }

            debugMode.fsNewsEnabled = value
            setNewText(view = providerText)
        }
    }

    /**
     * Reads DebugMode instead of taking the value as a parameter, so the label shows what was
     * actually stored.
     */
    private fun setNewText(view: TextView) {
        val stringValue = when (debugMode.fsNewsEnabled) {
            true -> "On"
            false -> "Off"
            null -> "Remote config"
        }

        view.setText(stringValue)
    }

    override fun inOnPause(activity: Activity) {
    }
}
