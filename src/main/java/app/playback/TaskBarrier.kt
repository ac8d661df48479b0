/*
 * Lets a thread block until enough completeTask calls bring the counter down to zero, waking every
 * waiter through the object's monitor.
 */
package app.playback

class TaskBarrier(
    @Volatile
    private var remainingTasks: Int = 0
) {

    @Synchronized
    private fun isComplete(): Boolean {
        if(remainingTasks == 0) {
            (this as Object).notifyAll()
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
        var interrupted = false
        // The loop rechecks the count after every wakeup; an interrupt is remembered and restored
        // once the wait ends.
        while(!isComplete()) {
            try { (this as Object).wait() } catch (e: InterruptedException) { interrupted = true }
        }
        if(interrupted) Thread.currentThread().interrupt()
    }

}
