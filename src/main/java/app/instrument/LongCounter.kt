/*
 * Holds a Long changed atomically through a field updater on its volatile field, reporting
 * increments and sets to its Trace unless it is the shared no-op one.
 */
package app.instrument

import app.instrument.Trace.NoOpTrace
import java.util.concurrent.atomic.AtomicLongFieldUpdater

class LongCounter(value: Long, trace: Trace) {
    @Volatile
    private var value: Long

    private val trace: Trace

    fun incrementAndGet(): Long {
        val next: Long = updater.incrementAndGet(this)
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("incAndGet():$next")
        }
        return next
    }

    fun setValue(value: Long) {
        this.value = value
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("set($value)")
        }
    }

    fun getValue(): Long {
        return value
    }

    override fun toString(): String {
        return value.toString()
    }

    private companion object {
        @Deprecated("")
        private val updater = AtomicLongFieldUpdater.newUpdater(
            LongCounter::class.java,
            "value"
        )
    }

    init {
        this.value = value
        this.trace = trace
    }
}
