package eu.ralravik.RalraVik_cz.utils.intent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Checks on intents before they are started.
 */
object IntentValidations {

    /**
     * True when at least one installed activity can handle the intent.
     */
    @JvmStatic
    fun hasCallableActivities(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}
