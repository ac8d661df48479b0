/*
 * Wraps a JVM AtomicLong as a plain property; each get or set is atomic, but an increment done as
 * read-then-write can lose concurrent updates.
 */
package eu.ralravik.multiplatform.concurrent

import java.util.concurrent.atomic.AtomicLong

class CommonAtomicLong(initialValue: Long = 0L) {
    private val _value = AtomicLong(initialValue)

    var value: Long
        get() = _value.get()
        set(value) {
            _value.set(value)
        }
}
