package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.concurrent.CommonAtomicBoolean
import eu.ralravik.multiplatform.concurrent.CommonAtomicLong
import eu.ralravik.multiplatform.time.TimeZoneResolver.convertMillisFromUTCtoCurrentTZ

import kotlinx.datetime.Clock

/**
 * Provides current time corresponding to server time (may differ from local system time)
 */
object ServerTime : CurrentTime {
    private val diffToSystemTime = CommonAtomicLong(0)
    //TODO initialization is being secured by atomic but callbacks add is not
    private val callbacks = mutableListOf<() -> Unit>()
    private val initialized = CommonAtomicBoolean(false)


    override val currentTimeUTCMillis: Long
        get() {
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

    fun setTimeInMillis(timeMillis: Long) {
        diffToSystemTime.value = timeMillis - systemTimeNow()
        initialized.value = true
        runSyncCallbacks()
    }

    fun addCallback(callback: () -> Unit) {
        if (initialized.value) {
            callback()
        } else {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: () -> Unit) {
        callbacks.remove(callback)
    }

    private fun runSyncCallbacks() {
        callbacks.toTypedArray().forEach { it() }
    }
}
