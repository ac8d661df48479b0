/*
 * Reads the customData extra of a notification intent, builds a notification config from it and
 * opens that config's URL outside the app, returning whether the extra was present.
 */
package eu.ralravik.RalraVik_cz.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.notification.handler.NotificationConfigFactory

object NotificationCustomDataHandler {
    fun openUri(intent: Intent, activityStarter: ActivityStarter, context: Context): Boolean {
        val customData = intent.getStringExtra("customData")
        if (customData != null) {
            // Removing the extra first means that handling the same intent again returns false and
            // does not reopen the URI.
            intent.removeExtra("customData")
            NotificationConfigFactory().create(
                mapOf("customData" to customData), 0, 0
            )?.let { config ->
                val uri = Uri.parse(config.url)
                activityStarter.openUriExternal(context, uri)
            }
            // Returns true even when no config could be built and nothing was opened.
            return true
        }
        return false
    }
}
