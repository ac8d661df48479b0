/*
 * Starts an activity through the task queue, so the start runs against whichever
 * LsFragmentActivity is top-level when the task executes.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.LsFragmentActivity

class ActivityLauncherImpl(private val activityTaskQueue: ActivityTaskQueue) : ActivityLauncher {
    override fun start(intent: Intent, frontActivityClass: Class<out Activity>) {
        activityTaskQueue.addTask(object : LsFragmentActivity.ActivityTaskQueue.Task {
            override fun run(topLevelActivity: LsFragmentActivity) {
                // True when frontActivityClass is the top activity's class or a subclass of it; in
                // that case the new screen is stacked on top, otherwise the current activity is
                // finished.
                if (topLevelActivity.javaClass.isAssignableFrom(frontActivityClass)) {
                    topLevelActivity.startActivity(intent)
                } else {
                    eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher.startActivityAndFinishCurrent(intent, topLevelActivity)
                }

            }
        })
    }
}
