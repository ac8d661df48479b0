/*
 * Wraps a JVM AtomicBoolean behind a plain property, so each read or write is atomic and visible
 * across threads; a read followed by a write is not one atomic step.
 */
package eu.ralravik.multiplatform.concurrent

import java.util.concurrent.atomic.AtomicBoolean

class CommonAtomicBoolean(initialValue: Boolean = false) {
    private val _value = AtomicBoolean(initialValue)

    var value: Boolean
        get() = _value.get()
        set(value) {
            _value.set(value)
        }
}
