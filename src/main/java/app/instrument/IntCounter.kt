/*
 * Holds an Int changed atomically through a field updater on its volatile field, and reports each
 * write to its Trace unless that is the shared no-op one; reads are plain volatile reads and are
 * never recorded.
 */
package app.instrument

import app.instrument.Trace.NoOpTrace
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class IntCounter(value: Int, trace: Trace) {
    @Volatile
    private var value: Int

    private val trace: Trace

    /**
     * Returns the value before the add, e.g. value 5 and delta 3 returns 5, records
     * "getAndAdd(3):5" and leaves 8; sums past Int.MAX_VALUE wrap around.
     */
    fun getAndAdd(delta: Int): Int {
        val prev: Int = updater.getAndAdd(this, delta)
        // The identity check skips building the event string only for the no-op instance; any
        // other Trace, even a plain base one, gets it built.
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("getAndAdd($delta):$prev")
        }
        return prev
    }

    fun incrementAndGet(): Int {
        val next: Int = updater.incrementAndGet(this)
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("incAndGet():$next")
        }
        return next
    }

    fun setValue(value: Int) {
        this.value = value
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("set($value)")
        }
    }

    fun getValue(): Int {
        return value
    }

    override fun toString(): String {
        return value.toString()
    }

    private companion object {
        @Deprecated("")
        private val updater = AtomicIntegerFieldUpdater.newUpdater(
            IntCounter::class.java,
            "value"
        )
    }

    init {
        this.value = value
        this.trace = trace
    }
}
