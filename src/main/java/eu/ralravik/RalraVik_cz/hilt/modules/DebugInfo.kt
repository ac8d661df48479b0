package eu.ralravik.RalraVik_cz.hilt.modules

import java.util.concurrent.atomic.AtomicInteger

/**
 * Debug counters shared by the whole app, reached through [instance].
 */
class DebugInfo private constructor() {

    private val numberOfRequests = AtomicInteger(0)

    fun incrementNumberOfRequests() {
        numberOfRequests.incrementAndGet()
    }

    companion object {
        val instance = DebugInfo()
    }
}
