/*
 * Binds a switch to DebugMode's in-app rating debug flag. It shows the stored value on create and
 * writes each toggle immediately, which leaves inOnPause empty.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class EnableDebugInAppPlugin(private val debugMode: DebugMode) : DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.enable_inapp_debug).apply {
            // Assigned before the listener exists, so restoring the state does not write back.
            isChecked = debugMode.isDebugInAppRating
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.isDebugInAppRating = isChecked
            }
        }
    }

    override fun inOnPause(activity: Activity) {
    }
}
