/*
 * Builds int and long counters and traced references; each one-argument overload attaches the
 * shared no-op trace, so values built that way record no events.
 */
package app.instrument

import app.instrument.Trace.NoOpTrace

object CounterFactory {
    fun newIntCounter(value: Int): IntCounter {
        return newIntCounter(value, NoOpTrace.instance)
    }

    fun newIntCounter(value: Int, trace: Trace): IntCounter {
        return IntCounter(value, trace)
    }

    fun newLongCounter(value: Long): LongCounter {
        return newLongCounter(value, NoOpTrace.instance)
    }

    fun newLongCounter(value: Long, trace: Trace): LongCounter {
        return LongCounter(value, trace)
    }

    @JvmStatic
    fun <T> newTracedRef(value: T): TracedRef<T> {
        return newTracedRef(value, NoOpTrace.instance)
    }

    fun <T> newTracedRef(value: T, trace: Trace): TracedRef<T> {
        return TracedRef(value, trace)
    }
}
