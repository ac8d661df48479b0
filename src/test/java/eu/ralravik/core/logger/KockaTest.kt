/*
 * Checks the logger's level filter and its forwarding to a crash kit that records each message and
 * exception. The enabled levels belong to Kocka as a whole, so any restriction is undone after
 * each test.
 */
package eu.ralravik.core.logger

import eu.ralravik.core.DummyCrashKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KockaTest {

    private class RecordingCrashKit : DummyCrashKit() {
        val messages = mutableListOf<String>()
        val exceptions = mutableListOf<Throwable>()

        override fun log(msg: String) {
            messages += msg
        }

        override fun recordException(t: Throwable) {
            exceptions += t
        }
    }

    private val crashKit = RecordingCrashKit()

    @After
    fun restoreAllLevels() {
        // Re-enables every level, since the shared set would otherwise filter a later test's logs.
        Kocka.setEnabledLevels(*Level.values())
    }

    @Test
    fun onlyEnabledLevelsReachTheCallback() {
        Kocka.setCrashKit(crashKit)
        // The levels App enables at start-up.
        Kocka.setEnabledLevels(Level.INFO, Level.WARNING, Level.ERROR)
        val called = mutableListOf<Level>()

        // Each level logs one callback; only those that run are recorded, in the order of
        // Level.values().
        Level.values().forEach { level -> Kocka.getLogger().log(level) { called += level } }
        // DEBUG is disabled here, so this crash kit message is dropped too and the crash kit stays
        // empty.
        Kocka.getLogger().logToCrashlytics(Level.DEBUG) { it.log("Tag", "hidden") }

        assertEquals(listOf(Level.INFO, Level.WARNING, Level.ERROR), called)
        assertTrue(crashKit.messages.isEmpty())
    }

    @Test
    fun crashlyticsLogGetsLevelTagAndExceptionMessage() {
        Kocka.setCrashKit(crashKit)
        val failure = IllegalStateException("boom")

        Kocka.getLogger().logToCrashlytics(Level.WARNING) { it.log("Tag", "message") }
        Kocka.getLogger().logToCrashlytics(Level.ERROR) {
            it.logException("Tag", "failed", failure)
            it.logExceptionNonFatal(failure)
        }
        // A plain log goes to logcat only.
        Kocka.getLogger().log(Level.ERROR) { it.log("Tag", "local only") }

        // Messages take the form level letter, slash, tag, colon, text; an exception log appends
        // the exception's message after a colon, as in "failed: boom".
        assertEquals(listOf("W/Tag: message", "E/Tag: failed: boom"), crashKit.messages)
        assertSame(failure, crashKit.exceptions.single())
    }
}
