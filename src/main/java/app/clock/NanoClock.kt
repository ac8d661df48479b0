/*
 * Wraps System.nanoTime so callers read a monotonic clock through one object.
 */
package app.clock

object NanoClock {
    fun nanoTime(): Long {
        return System.nanoTime()
    }
}
