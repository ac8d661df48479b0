/*
 * Holds a reference that can be swapped atomically or set directly, reporting writes to its Trace
 * unless it is the shared no-op one; reads are never recorded.
 */
package app.instrument

import app.instrument.Trace.NoOpTrace
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TracedRef<T>(value: T, trace: Trace) {
    @Volatile
    private var value: T

    private val trace: Trace

    fun compareAndSet(expected: T, update: T): Boolean {
        // The swap compares by identity, not equals, so an equal but distinct expected object
        // makes it fail and nothing is recorded.
        val res: Boolean = updater.compareAndSet(this, expected, update)
        // only successful swaps are recorded
        if (res && trace !== NoOpTrace.Companion.instance) {
            trace.record("CAS($expected, $update)")
        }
        return res
    }

    fun setValue(value: T) {
        this.value = value
        if (trace !== NoOpTrace.Companion.instance) {
            trace.record("set($value)")
        }
    }

    fun getValue(): T {
        return value
    }

    override fun toString(): String {
        return value.toString()
    }

    private companion object {
        @Deprecated("")
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            TracedRef::class.java,
            Any::class.java,
            "value"
        )
    }

    init {
        this.value = value
        this.trace = trace
    }
}
