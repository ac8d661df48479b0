/*
 * Checks two value providers: a mutable one with a lazily read default and change listeners, and
 * one that calls its lambda on each get.
 */
package eu.ralravik.core.config

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueProviderTest {

    private class CountingListener : ChangeListener {
        var changes = 0

        override fun onChange() {
            changes++
        }
    }

    @Test
    fun mutableValueFallsBackToItsDefaultUntilSet() {
        var defaultReads = 0
        // The default lambda counts its calls: get and getDefault together read it once, so the
        // default is kept after its first read.
        val provider = MutableValueProviderImpl { defaultReads++; "fractional" }
        val listener = CountingListener()
        provider.addChangeListener(listener)

        assertEquals("fractional", provider.get())
        provider.set("fractional")
        provider.set("decimal")
        provider.set("decimal")

        assertEquals("decimal", provider.get())
        assertEquals("fractional", provider.getDefault())
        assertEquals(1, defaultReads)
        // Only the set that changed the value is reported.
        assertEquals(1, listener.changes)

        provider.removeChangeListener(listener)
        // A removed listener hears no further changes, even a real one from "decimal" to
        // "american".
        provider.set("american")
        assertEquals(1, listener.changes)
    }

    @Test
    fun lambdaValueIsReadOnEveryGet() {
        var remote = 1
        val provider = LambdaValueProvider { remote }

        assertEquals(1, provider.get())
        remote = 2
        assertEquals(2, provider.get())
    }
}
