/*
 * Converts an epoch instant, given as Long milliseconds or Int seconds, into a kotlinx
 * LocalDateTime. The zone comes from TimeZoneProvider, or is UTC for provideUTCDateTime.
 */
package eu.ralravik.multiplatform.time

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class LocalDateTimeProvider {
    internal fun provideLocalDateTime(timeMillis: Long, timeZoneProvider: TimeZoneProvider): kotlinx.datetime.LocalDateTime {
        return Instant
            .fromEpochMilliseconds(timeMillis)
            .toLocalDateTime(timeZoneProvider.getCurrentTimeZone())
    }

    /**
     * The Int is widened to Long for Instant.fromEpochSeconds. The Int parameter type alone is
     * what separates this overload from the millisecond one.
     */
    internal fun provideLocalDateTime(timeSeconds: Int, timeZoneProvider: TimeZoneProvider): kotlinx.datetime.LocalDateTime {
        return Instant.fromEpochSeconds(timeSeconds.toLong())
            .toLocalDateTime(timeZoneProvider.getCurrentTimeZone())
    }

    internal fun provideUTCDateTime(timeSeconds: Int): kotlinx.datetime.LocalDateTime {
        return Instant.fromEpochSeconds(timeSeconds.toLong())
            .toLocalDateTime(TimeZone.UTC)
    }
}
