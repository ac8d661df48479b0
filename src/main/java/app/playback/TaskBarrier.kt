package app.playback

/**
 * remainingTasks starts at the number of tasks to wait for, and each completeTask lowers it by
 * one.
 */
class TaskBarrier(
    @Volatile
    private var remainingTasks: Int = 0
) {

    @Synchronized
    private fun isComplete(): Boolean {
        if(remainingTasks == 0) {
            (this as Object).notify()
            return true
        }
        return false
    }

    @Synchronized
    fun completeTask() {
        remainingTasks--
        isComplete()
    }

    @Synchronized
    fun awaitCompletion() {
        if(!isComplete()) {
            runCatching { (this as Object).wait() }
        }
    }

}
