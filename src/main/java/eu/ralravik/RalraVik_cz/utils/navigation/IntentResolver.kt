package eu.ralravik.RalraVik_cz.utils.navigation

import android.app.Activity
import android.content.Intent

/**
 * Picks the intent that opens the screen a start request asks for.
 */
interface IntentResolver {

    fun getFeatureIntent(activity: Activity, fromIntent: Intent): Intent

    fun getBaseIntent(activity: Activity): Intent
}
