/*
 * Decides from a stored timestamp whether data needs refreshing, where -1 means no timestamp and
 * makes both checks return false.
 */
package eu.ralravik.RalraVik_cz.app

import eu.ralravik.javalib.app.refresh.MidnightChanger
import eu.ralravik.multiplatform.time.MidnightResolver
import eu.ralravik.multiplatform.time.ServerTime

class MidnightChangerImpl(private val serverTime: ServerTime) : MidnightChanger {

    override fun isPastMidnight(timeMillis: Long): Boolean {
        // Any value other than the current midnight counts as past midnight, including a later
        // one.
        return timeMillis != -1L && timeMillis != MidnightResolver.getMidnightMillisFromCurrentTime(serverTime)
    }

    override fun shouldRefreshImmediately(timeMillis: Long): Boolean {
        return timeMillis != -1L && serverTime.currentTimeUTCMillis > timeMillis + TIMEOUT_MS
    }

    companion object {
        /**
         * Two minutes: a stored 1000 triggers a refresh once server time exceeds 121000.
         */
        const val TIMEOUT_MS: Long = (1000 * 60 * 2).toLong()
    }
}
