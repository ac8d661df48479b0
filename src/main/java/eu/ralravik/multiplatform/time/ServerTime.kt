/*
 * Keeps a clock aligned to server time by storing only its difference from the system clock. Each
 * read adds that difference to the current system time, so the value keeps advancing.
 * setTimeInMillis sets the difference, marks the clock initialized and runs the queued callbacks.
 * addCallback runs a callback at once after initialization and queues it before.
 */
package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.concurrent.CommonAtomicBoolean
import eu.ralravik.multiplatform.concurrent.CommonAtomicLong
import eu.ralravik.multiplatform.time.TimeZoneResolver.convertMillisFromUTCtoCurrentTZ

import kotlinx.datetime.Clock
import kotlin.jvm.Synchronized

/**
 * Provides current time corresponding to server time (may differ from local system time)
 */
object ServerTime : CurrentTime {
    private val diffToSystemTime = CommonAtomicLong(0)
    // initialization is secured by atomic, callbacks access by synchronized methods
    private val callbacks = mutableListOf<() -> Unit>()
    private val initialized = CommonAtomicBoolean(false)


    override val currentTimeUTCMillis: Long
        get() {
            // Before setTimeInMillis is called the difference is 0, so this equals system time.
            return systemTimeNow() + diffToSystemTime.value
        }

    override val timeZoneProvider: TimeZoneProvider
        get() {
            return TimeZoneProviderImpl
        }

    override val currentTimeLocalMillis: Long
        get() {
            return calculateCurrentTimeLocalMillis()
        }

    private fun calculateCurrentTimeLocalMillis(): Long {
        return convertMillisFromUTCtoCurrentTZ(timeZoneProvider, currentTimeUTCMillis)
    }

    private fun systemTimeNow() = Clock.System.now().toEpochMilliseconds()

    @Synchronized
    fun setTimeInMillis(timeMillis: Long) {
        diffToSystemTime.value = timeMillis - systemTimeNow()
        initialized.value = true
        runSyncCallbacks()
    }

    @Synchronized
    fun addCallback(callback: () -> Unit) {
        if (initialized.value) {
            callback()
        } else {
            callbacks.add(callback)
        }
    }

    @Synchronized
    fun removeCallback(callback: () -> Unit) {
        callbacks.remove(callback)
    }

    private fun runSyncCallbacks() {
        // Iterates over a copy, so a callback that calls removeCallback does not alter the list
        // being walked.
        callbacks.toTypedArray().forEach { it() }
    }
}
