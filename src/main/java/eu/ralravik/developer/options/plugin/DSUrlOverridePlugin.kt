/*
 * Lets a developer override the DS domain: a switch decides whether the typed host is stored in
 * DebugMode or the override is cleared to null. The switch listener saves on every toggle, and
 * inOnPause saves again, so text edited while the switch stays on is kept.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class DSUrlOverridePlugin(private val debugMode: DebugMode) : DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        val switch = activity
            .findViewById<SwitchCompat>(R.id.ds_host_override_switch)

        val domainTestUrl = activity
            .findViewById<EditText>(R.id.ds_host_override)

        // The listener is attached before the state is restored, so turning the switch on below
        // can fire it and store the text just put in the field.
        switch.setOnCheckedChangeListener { _, isChecked ->
            savePreference(isChecked, domainTestUrl)
        }

        // null means there is no override, so the switch starts off and the field keeps its layout
        // content.
        if (debugMode.dsDomainOverride == null) {
            switch.isChecked = false
        } else {
            domainTestUrl.setText(
                debugMode.dsDomainOverride
            )
            switch.isChecked = true
        }
    }

    /**
     * When checked, the current text is stored even if it is empty; when unchecked, the override
     * is cleared to null.
     */
    private fun savePreference(checked: Boolean, domainTestUrl: EditText) {

        if (checked) {
            debugMode.dsDomainOverride = domainTestUrl.text.toString()
        } else {
            debugMode.dsDomainOverride = null
        }
    }

    override fun inOnPause(activity: Activity) {
        val domainTestUrl = activity
            .findViewById<EditText>(R.id.ds_host_override)

        val checked = activity
            .findViewById<SwitchCompat>(R.id.ds_host_override_switch)
            .isChecked

        savePreference(checked, domainTestUrl)
    }
}
