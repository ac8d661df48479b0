/*
 * Keeps a developer-options switch and DebugMode's force-new-event-list flag in sync; each toggle
 * is written at once, so pause has nothing to save.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class ForceNewEventListPlugin(private val debugMode: DebugMode) : DebugModePlugin {

    override fun inOnCreate(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.enable_event_list_debug)
            .let {
                // Set before the listener exists, so loading the stored value is not written back.
                it.isChecked = debugMode.isForceNewEventList
                it.setOnCheckedChangeListener { _, isChecked ->
                    debugMode.isForceNewEventList = isChecked
                }
            }
    }

    override fun inOnPause(activity: Activity) {
        // nothing to do here
    }
}
