package eu.ralravik.RalraVik_cz.utils.navigation

import android.app.Activity
import android.content.Intent

/**
 * Starts an activity from outside an activity, on top of the current one or in its place.
 */
interface ActivityLauncher {

    fun start(intent: Intent, frontActivityClass: Class<out Activity>)
}
