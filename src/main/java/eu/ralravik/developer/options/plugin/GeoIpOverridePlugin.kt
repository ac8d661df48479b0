/*
 * Lets the developer options screen turn a GeoIP override on or off and edit its value, both held
 * in DebugMode. The switch writes on every toggle, while the text field is read back only in
 * inOnPause, so edits reach DebugMode once the screen pauses.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class GeoIpOverridePlugin(private val debugMode: DebugMode) : DebugModePlugin {

    override fun inOnCreate(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.enable_developer_geoip_override)
            .let {
                // Assigned before the listener so the initial state is not echoed back.
                it.isChecked = debugMode.isGeoIpOverrideEnabled
                it.setOnCheckedChangeListener { _, isChecked ->
                    debugMode.isGeoIpOverrideEnabled = isChecked
                }
            }

        activity.findViewById<EditText>(R.id.developer_geoip_override)
            .let { editText ->
                editText.setText(debugMode.geoIpOverride)
            }
    }

    override fun inOnPause(activity: Activity) {
        activity.findViewById<EditText>(R.id.developer_geoip_override)
            .let { editText ->
                debugMode.geoIpOverride = editText.text.toString()
            }
    }
}
