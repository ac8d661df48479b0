/*
 * Binds a button that opens NotificationsDebugActivity, and a switch tied to debugMode's
 * notifications-debug flag.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.plugin.DebugModePlugin

class NotificationsDebugPlugin(
        private val debugMode: DebugMode
): DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        activity.findViewById<Button>(R.id.buttonNotifications).setOnClickListener {
            activity.startActivity(Intent(activity.baseContext, NotificationsDebugActivity::class.java))
        }
        activity.findViewById<SwitchCompat>(R.id.switchNotifications).also {
            // The switch shows the stored flag before the listener is set, so this first value is
            // not written back; after that, each toggle writes straight to debugMode.
            it.isChecked = debugMode.isNotificationsDebugEnabled
            it.setOnCheckedChangeListener { _, isChecked ->
                debugMode.isNotificationsDebugEnabled = isChecked
            }

        }
    }

    override fun inOnPause(activity: Activity) = Unit
}
