/*
 * Mirrors the debug banner limit into an editable field: the field is filled from DebugMode when
 * the screen is created and parsed back into DebugMode when it pauses.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.widget.EditText
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.R

class BannerLimitDebugPlugin(private val debugMode: DebugMode) : DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        activity
            .findViewById<EditText>(R.id.banner_limit)
            .setText(debugMode.bannerLimit.toString())
    }

    override fun inOnPause(activity: Activity) {
        // Empty or non-numeric input such as "abc" fails toIntOrNull and is stored as 0. If the
        // layout has no such field, the safe call skips saving.
        activity.findViewById<EditText>(R.id.banner_limit)?.also { limit ->
            debugMode.bannerLimit = limit.text.toString().toIntOrNull() ?: 0
        }
    }
}
