/*
 * Shows DebugMode's in-app limit in a text field on create and parses it back on pause.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.widget.EditText
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class InAppLimitDebugPlugin(private val debugMode: DebugMode) : DebugModePlugin {

    override fun inOnCreate(activity: Activity) {
        activity.findViewById<EditText>(R.id.in_app_limit)
                .let { editText ->
                    editText.setText(debugMode.inAppLimit.toString())
                }
    }

    override fun inOnPause(activity: Activity) {
        // Text that is not a whole Int falls back to 0: "12" stores 12, while "", "abc" or "1.5"
        // store 0.
        activity.findViewById<EditText>(R.id.in_app_limit)
                ?.let { editText ->
                    debugMode.inAppLimit = editText.text.toString().toIntOrNull() ?: 0
                }

    }
}
