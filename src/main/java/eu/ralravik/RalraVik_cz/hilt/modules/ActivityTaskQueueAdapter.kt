/*
 * Puts the static task queue of LsFragmentActivity behind the ActivityTaskQueue interface, so it
 * can be injected, and forwards each task unchanged.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.LsFragmentActivity

class ActivityTaskQueueAdapter internal constructor() : ActivityTaskQueue {

    override fun addTask(task: LsFragmentActivity.ActivityTaskQueue.Task) =
        LsFragmentActivity.ActivityTaskQueue.addTask(task)
}
