/*
 * Caches the system time zone from first use; getCurrentTimeZone returns that cached value until
 * loadCurrentSystemTimeZone reads the system again.
 */
package eu.ralravik.multiplatform.time

import kotlinx.datetime.TimeZone

object TimeZoneProviderImpl : TimeZoneProvider {
    private var currentTimeZone: TimeZone = TimeZone.currentSystemDefault()

    override fun getCurrentTimeZone(): TimeZone = currentTimeZone

    override fun loadCurrentSystemTimeZone() {
        currentTimeZone = TimeZone.currentSystemDefault()
    }
}
