/*
 * Adds two buttons that turn the debug notification on or off. Each starts an intent that
 * DebugNotificationsManager.onIntent accepts, with the chosen status in the status extra.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.app.Activity
import android.content.Intent
import android.widget.Button
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager
import eu.ralravik.developer.options.plugin.DebugModePlugin

class DebugNotificationPlugin : DebugModePlugin {

    override fun inOnCreate(activity: Activity) {
        activity.findViewById<Button>(R.id.debug_notification_on_button).setOnClickListener {
           sendIntent(activity, DebugNotificationsManager.statusOn)
        }
        activity.findViewById<Button>(R.id.debug_notification_off_button).setOnClickListener {
            sendIntent(activity, DebugNotificationsManager.statusOff)
        }
    }

    override fun inOnPause(activity: Activity) {}

    private fun sendIntent(activity: Activity, status: String) {
        // Uses the default store type, so a manager built with another configStoreType will not
        // accept this action.
        Intent(DebugNotificationsManager.getDebugNotificationIntent()).also {
            it.putExtra(DebugNotificationsManager.statusKey, status)
            // Sent through startActivity, so an activity must be registered for this action or the
            // start throws.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(it)
        }
    }
}
