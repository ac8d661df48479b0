package eu.ralravik.RalraVik_cz

/**
 * Queue of tasks that run against the current LsFragmentActivity once one is ready; injected where
 * code outside an activity has to act on it.
 */
interface ActivityTaskQueue {

    fun addTask(task: LsFragmentActivity.ActivityTaskQueue.Task)

    fun addTask(action: (activity: LsFragmentActivity) -> Unit) {
        addTask(object : LsFragmentActivity.ActivityTaskQueue.Task {
            override fun run(activity: LsFragmentActivity) {
                action(activity)
            }
        })
    }
}
