/*
 * Shows a push token in a debug screen's TextView and lets the user copy it. inOnCreate starts the
 * token lookup on a background coroutine and, separately, attaches a click listener that copies
 * whatever text the view currently shows. If the lookup fails, the fallback message is what gets
 * copied.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.logger.Level
import eu.ralravik.developer.options.plugin.DebugModePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushTokenPlugin : DebugModePlugin {
    @SuppressLint("SetTextI18n")
    override fun inOnCreate(activity: Activity) {
        val textView = activity.findViewById<TextView>(R.id.firebase_ab_testing_token)
        // The Default dispatcher keeps the lookup off the main thread; the activity must be an
        // LsFragmentActivity for the logger cast.
        CoroutineScope(Dispatchers.Default).launch {
            val logger = (activity as LsFragmentActivity).logger
            try {
                InstanceId.get(activity.applicationContext, logger) { token ->
                    logger.log(Level.DEBUG) { it.log(token) }
                    textView.text = token
                }
            } catch (e: Exception) {
                logger.log(Level.ERROR) { it.logException(e.message.orEmpty(), e) }
                // The fallback text is set from a Main coroutine because views must be changed on
                // the main thread.
                CoroutineScope(Dispatchers.Main).launch { textView.text = "No Mobile Services" }
            }
        }

        textView.setOnClickListener {
            val manager = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            val clipData = ClipData.newPlainText("Push TokenID", textView.text)
            // With no clipboard service, nothing is copied and no toast appears.
            if (manager != null) {
                manager.setPrimaryClip(clipData)
                Toast.makeText(activity, "Instance ID copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun inOnPause(activity: Activity) {

    }
}
