/*
 * Binds a switch to DebugMode's CA verification bypass flag. The switch starts from the stored
 * value and each toggle writes straight back, so pausing has nothing left to save.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class BypassCaVerificationPlugin(private val debugMode: DebugMode) : DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_disableCertificationAuthorityVerification).apply {
            // The state is set before the listener is attached, so restoring it does not write
            // back.
            isChecked = debugMode.isBypassCaVerificationEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.isBypassCaVerificationEnabled = isChecked
            }
        }
    }

    override fun inOnPause(activity: Activity) {
    }
}
