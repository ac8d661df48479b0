package eu.ralravik.RalraVik_cz.utils.intent

import android.app.Activity
import android.content.Intent

/**
 * Used for running the new activity on top of a cleared back stack
 */
object ActivityLauncher {

    /**
     * Used to start the activity passed in intent with clear-top and single-top flags
     * @param activityIntent - Intent for new activity
     * @param oldActivity    - Old activity
     */
    fun startActivityAndFinishCurrent(activityIntent: Intent, oldActivity: Activity) {
        // If the target is already in the task, the activities above it are finished. The existing
        // instance then gets the intent in onNewIntent instead of being recreated.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        oldActivity.startActivity(activityIntent)
    }

}
